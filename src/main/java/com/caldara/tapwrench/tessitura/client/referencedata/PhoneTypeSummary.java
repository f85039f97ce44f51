/*
 * Keeps only Id, Description and Inactive from PhoneType, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PhoneTypeSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
