/*
 * Keeps only Id, Description and Inactive from PhoneIndicator, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PhoneIndicatorSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
