/*
 * Plain data holder: a discount expressed as an amount and as a percent.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class ApplyDiscountRequest {

    public BigDecimal DiscountAmount;
    public BigDecimal DiscountPercent;
}
