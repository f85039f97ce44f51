/*
 * Plain data holder: amount, payment method id, a name and notes.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class ApplyOtherPaymentRequest {

    public BigDecimal Amount;
    public int PaymentMethodId;
    public String Name;
    public String Notes;
}
