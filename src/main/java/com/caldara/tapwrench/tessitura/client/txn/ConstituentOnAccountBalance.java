/*
 * Pairs a payment method id with a BigDecimal on-account amount.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;

public class ConstituentOnAccountBalance {
    public int PaymentMethodId;
    public BigDecimal Amount;

}
