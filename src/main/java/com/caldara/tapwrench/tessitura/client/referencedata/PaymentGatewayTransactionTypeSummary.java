/*
 * Keeps only Id, Description and Inactive from PaymentGatewayTransactionType, dropping every audit
 * field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PaymentGatewayTransactionTypeSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
