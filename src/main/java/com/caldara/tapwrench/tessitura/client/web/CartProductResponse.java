/*
 * Plain data holder: line item id, gift certificate number and amount.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class CartProductResponse {

    public int LineItemId;
    public String GiftCertificateNumber;
    public BigDecimal Amount;
}
