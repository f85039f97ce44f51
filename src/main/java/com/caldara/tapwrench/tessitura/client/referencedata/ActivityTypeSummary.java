/*
 * Four of ActivityType's fields, including the Category summary reference.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ActivityTypeSummary {
    public ActivityCategorySummary Category;
    public int Id;
    public boolean Inactive;
    public String Description;
}
