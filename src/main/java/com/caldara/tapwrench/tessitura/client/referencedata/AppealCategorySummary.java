/*
 * Only Id, Inactive and Description, the same-named fields of AppealCategory.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class AppealCategorySummary {
    public int Id;
    public boolean Inactive;
    public String Description;
}
