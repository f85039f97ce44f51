/*
 * Plain data holder giving a cart in brief: id, session key, constituent id, product count,
 * amounts, and when the first seat was added.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;
import java.util.Date;

public class CartSummary {

    public int Id;
    public String SessionKey;
    public int ConstituentId;
    public int ProductCount;
    public BigDecimal CartAmount;
    public BigDecimal AmountPaid;
    public BigDecimal BalanceToCharge;
    public Date FirstSeatAddedDateTime;
}
