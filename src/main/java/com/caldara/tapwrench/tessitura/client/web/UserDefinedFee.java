/*
 * Describes one item fee by its id, its descriptions and its BigDecimal amount.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class UserDefinedFee {

    public int ItemFeeId;
    public String Description;
    public String CategoryDescription;
    public BigDecimal Amount;
}
