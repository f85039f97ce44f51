/*
 * Reduced link that keeps only its Id and the purpose summary.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ContactPointCategoryPurposeSummary {
    public int Id;
    public ContactPointPurposeSummary Purpose;
}
