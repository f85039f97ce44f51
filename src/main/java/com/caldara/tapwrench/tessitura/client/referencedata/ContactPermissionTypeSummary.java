/*
 * Reduced permission type that drops the audit fields and ShortDescription and nests its category
 * in summary form.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ContactPermissionTypeSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
    public int Rank;
    public String DefaultValueForAdd;
    public boolean EditIndicator;
    public ContactPermissionCategorySummary Category;
    public boolean Presenter;
}
