/*
 * Plain data holder: user name, password, login type id and promotion code.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class LoginRequest {

    public String UserName;
    public String Password;
    public int LoginTypeId;
    public int PromotionCode;
}
