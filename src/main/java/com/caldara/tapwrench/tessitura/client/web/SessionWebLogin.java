/*
 * Plain data holder: login, password, login type id, constituent id and email address.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class SessionWebLogin {

    public String Login;
    public String Password;
    public int LoginTypeId;
    public int ConstituentId;
    public String EmailAddress;
}
