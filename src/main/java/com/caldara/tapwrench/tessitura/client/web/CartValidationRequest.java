/*
 * Plain data holder: a constituent id and whether to price the cart.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class CartValidationRequest {

    public int ConstituentId;
    public boolean PriceCart;
}
