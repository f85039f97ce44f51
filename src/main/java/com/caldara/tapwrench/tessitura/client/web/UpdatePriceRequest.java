/*
 * Request carrying a single new price as a BigDecimal amount.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class UpdatePriceRequest {

    public BigDecimal NewPrice;
}
