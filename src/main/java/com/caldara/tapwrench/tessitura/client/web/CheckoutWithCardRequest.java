/*
 * Plain data holder like CheckoutRequest, but it names the card by AccountId instead of owner,
 * number, type and expiry, and has no postal code or store flag.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;
import java.util.Date;

public class CheckoutWithCardRequest {

    public BigDecimal Amount;
    public boolean AllowUnderPayment;
    public boolean Authorize;
    public int AccountId;
    public String CreditCardAuthenticationCode;
    public Date DeliveryDate;
    public boolean ReturnReceipt;
}
