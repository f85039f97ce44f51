/*
 * Request data for a SEPA account: mandate number, type and signature date, name, account number,
 * bank identifier code and constituent.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import java.util.Date;

public class CreateSepaAccountRequest
{
    public String MandateNumber;
    public Date SignatureDate;
    public String Name;
    public String AccountNumber;
    public int MandateType;
    public String BankIdentifierCode;
    public int ConstituentId;
    public boolean Inactive;
}
