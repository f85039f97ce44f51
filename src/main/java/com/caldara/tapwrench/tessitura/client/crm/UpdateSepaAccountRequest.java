/*
 * Update payload for a SEPA account: mandate type, name, signature date, bank identifier code and
 * inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import java.util.Date;

public class UpdateSepaAccountRequest {
  public boolean Inactive;
  public int MandateType;
  public String Name;
  public Date SignatureDate;
  public String BankIdentifierCode;
}
