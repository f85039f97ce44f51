/*
 * Request body naming a certificate number, batch, lock flag and payment method.
 */
package com.caldara.tapwrench.tessitura.client.finance;

public class GiftCertificateRedemptionRequest {
    public String Number;
    public int BatchId;
    public boolean LockForBatch;
    public int PaymentMethodId;
}
