/*
 * Keeps only Id, Description and Inactive from MembershipLevelCategory, dropping every audit
 * field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class MembershipLevelCategorySummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
