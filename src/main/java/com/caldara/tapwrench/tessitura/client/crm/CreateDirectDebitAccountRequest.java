/*
 * Request data for a direct debit account: constituent, name, account number, expiry month and
 * year, and an inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class CreateDirectDebitAccountRequest
{
    public int ConstituentId;
    public String Name;
    public String AccountNumber;
    public int CardExpiryMonth;
    public int CardExpiryYear;
    public boolean Inactive;
}
