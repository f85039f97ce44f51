/*
 * Seven of AffiliationType's fields; it leaves out IsAllowedToTransactDefault, ControlGroup and
 * the Created and Updated fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class AffiliationTypeSummary {
    public boolean UseTitle;
    public RelationshipCategorySummary RelationshipCategory;
    public int Id;
    public boolean Inactive;
    public String Description;
    public boolean UseSalary;
    public boolean IsIncludedInSearchResultsDefault;
}
