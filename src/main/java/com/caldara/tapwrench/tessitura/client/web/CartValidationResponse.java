/*
 * Plain data holder: a validity flag and an accompanying message.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class CartValidationResponse {

    public boolean Valid;
    public String Message;
}
