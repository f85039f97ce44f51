/*
 * Plain data holder: email, token, login type id and promotion code.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class LoginTokenRequest {

    public String Email;
    public String Token;
    public int LoginTypeId;
    public int PromotionCode;
}
