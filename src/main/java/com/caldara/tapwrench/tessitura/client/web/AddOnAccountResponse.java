/*
 * Plain data holder: the payment id with its amount and payment method id.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class AddOnAccountResponse {

    public int PaymentId;
    public BigDecimal Amount;
    public int PaymentMethodId;
}
