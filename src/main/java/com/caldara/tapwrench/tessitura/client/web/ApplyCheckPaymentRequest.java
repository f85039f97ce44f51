/*
 * Plain data holder for a check payment: amount, check number, name, payment method id and notes.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class ApplyCheckPaymentRequest {

    public BigDecimal Amount;
    public String CheckNumber;
    public String Name;
    public int PaymentMethodId;
    public String Notes;
}
