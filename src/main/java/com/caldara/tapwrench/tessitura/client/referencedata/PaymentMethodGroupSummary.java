/*
 * Keeps only Id, Description and Inactive from PaymentMethodGroup, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PaymentMethodGroupSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
