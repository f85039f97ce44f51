/*
 * Plain data holder: login name, login type id and promotion code, with no password.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class LoginExternalRequest {

    public String LoginName;
    public int LoginTypeId;
    public int PromotionCode;
}
