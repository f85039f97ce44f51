/*
 * Reduced contact point category with only Id and Description.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ContactPointCategorySummary {
    public int Id;
    public String Description;
}
