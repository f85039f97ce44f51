/*
 * Keeps only Id, Description and Inactive from SpecialActivityStatus, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class SpecialActivityStatusSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
