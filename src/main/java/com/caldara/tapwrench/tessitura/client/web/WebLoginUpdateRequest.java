/*
 * Request with the current login name, password and email alongside the new login name, password
 * and email to apply.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class WebLoginUpdateRequest {

    public String LoginName;
    public String Password;
    public int LoginTypeId;
    public String NewLoginName;
    public String NewPassword;
    public String NewEmailAddress;
    public String EmailAddress;
    public int PromotionCode;
}
