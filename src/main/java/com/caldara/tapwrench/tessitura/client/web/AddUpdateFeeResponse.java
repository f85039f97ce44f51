/*
 * Plain data holder: the cart fee id and its amount.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class AddUpdateFeeResponse {

    public int CartFeeId;
    public BigDecimal Amount;
}
