/*
 * Id, Inactive and Description only, matching the same-named fields of ActivityCategory.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ActivityCategorySummary {
    public int Id;
    public boolean Inactive;
    public String Description;
}
