/*
 * Reduced purpose record that keeps Id, Description and its nested PurposeCategory summary.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ContactPointPurposeSummary {
    public int Id;
    public String Description;
    public PurposeCategorySummary PurposeCategory;
}
