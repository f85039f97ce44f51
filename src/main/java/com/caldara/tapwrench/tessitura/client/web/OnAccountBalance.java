/*
 * Plain data holder: a payment method's id, description, current balance and the amount used in
 * the session.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class OnAccountBalance {

    public int PaymentMethodId;
    public String Description;
    public BigDecimal CurrentBalance;
    public BigDecimal UsedInSession;
}
