/*
 * Plain data holder: a contribution amount, the fund id and free-text notes.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class AddContributionRequest {

    public BigDecimal Amount;
    public int FundId;
    public String Notes;
}
