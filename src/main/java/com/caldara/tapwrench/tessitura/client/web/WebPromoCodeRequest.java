/*
 * Request offering a promo code both as text and as an int.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class WebPromoCodeRequest {

    public String PromoCodeString;
    public int PromoCode;
}
