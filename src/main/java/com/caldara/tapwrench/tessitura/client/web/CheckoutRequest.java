/*
 * Plain data holder for checkout with card details given in full: amount, underpayment and
 * authorize flags, card owner, number, type, month, year and code, postal code, store flag,
 * delivery date and receipt flag.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;
import java.util.Date;

public class CheckoutRequest {

    public BigDecimal Amount;
    public boolean AllowUnderPayment;
    public boolean Authorize;
    public String CreditCardOwner;
    public String CreditCardNumber;
    public int CreditCardType;
    public int CreditCardMonth;
    public int CreditCardYear;
    public String CreditCardAuthenticationCode;
    public String ZipCode;
    public boolean StoreAccount;
    public Date DeliveryDate;
    public boolean ReturnReceipt;
}
