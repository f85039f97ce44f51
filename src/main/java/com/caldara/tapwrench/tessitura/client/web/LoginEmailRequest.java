/*
 * Plain data holder: email, password, login type id and promotion code.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class LoginEmailRequest {

    public String Email;
    public String Password;
    public int LoginTypeId;
    public int PromotionCode;
}
