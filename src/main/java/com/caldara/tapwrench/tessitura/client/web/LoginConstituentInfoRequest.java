/*
 * Plain data holder: constituent id, last name, postal code, email address and promotion code.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class LoginConstituentInfoRequest {

    public int ConstituentId;
    public String LastName;
    public String PostalCode;
    public String EmailAddress;
    public int PromotionCode;
}
