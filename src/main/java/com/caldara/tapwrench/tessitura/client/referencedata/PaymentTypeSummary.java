/*
 * Keeps only Id, Description and Inactive from PaymentType, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PaymentTypeSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
