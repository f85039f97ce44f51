/*
 * Plain data holder: the line item id with the contribution's amount and fund id.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class AddContributionResponse {

    public int LineItemId;
    public BigDecimal Amount;
    public int FundId;
}
