/*
 * Plain data holder: the resulting order id and a receipt string.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class CheckoutResponse {

    public int OrderId;
    public String ReceiptString;
}
