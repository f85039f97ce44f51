/*
 * Plain data holder: an amount, its payment method id and notes.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class ApplyOnAccountPaymentRequest {

    public BigDecimal Amount;
    public int PaymentMethodId;
    public String Notes;
}
