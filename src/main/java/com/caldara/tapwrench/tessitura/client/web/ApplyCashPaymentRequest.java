/*
 * Plain data holder: amount charged, amount tendered, payment method id and notes.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class ApplyCashPaymentRequest {

    public BigDecimal Amount;
    public BigDecimal TenderedAmount;
    public int PaymentMethodId;
    public String Notes;
}
