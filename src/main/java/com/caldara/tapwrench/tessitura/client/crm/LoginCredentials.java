/*
 * Data holder for a constituent's login: names, salutations, business title, HTML preference,
 * login, password token, email address and a temporary flag; it has no behavior.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class LoginCredentials
{
    public int ConstituentId;
    public String FirstName;
    public String LastName;
    public String DisplayName;
    public String LetterSalutation;
    public String EnvelopeSalutation1;
    public String EnvelopeSalutation2;
    public String BusinessTitle;
    public boolean AllowHtmlFormat;
    public String Login;
    public String PasswordToken;
    public String EmailAddress;
    public boolean IsTemporary;
}
