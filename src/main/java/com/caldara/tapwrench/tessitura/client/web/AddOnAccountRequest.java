/*
 * Plain data holder: an amount and the payment method id it uses.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class AddOnAccountRequest {

    public BigDecimal Amount;
    public int PaymentMethodId;
}
