/*
 * Plain data holder: a fee id, the line and sub-line item ids, and an amount.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class AddUpdateFeeRequest {

    public int FeeId;
    public int LineItemId;
    public int SubLineItemId;
    public BigDecimal Amount;
}
