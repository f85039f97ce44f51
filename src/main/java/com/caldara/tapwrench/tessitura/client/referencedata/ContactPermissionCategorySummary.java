/*
 * Reduced permission category with Id, Description, Inactive and AskFrequencyMonths, and no audit
 * fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ContactPermissionCategorySummary {
    public int Id;
    public String Description;
    public boolean Inactive;
    public int AskFrequencyMonths;
}
