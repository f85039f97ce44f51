/*
 * Plain data holder: amount, gift certificate number and notes.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class ApplyGiftCertificatePaymentRequest {

    public BigDecimal Amount;
    public String GiftCertificateNumber;
    public String Notes;
}
