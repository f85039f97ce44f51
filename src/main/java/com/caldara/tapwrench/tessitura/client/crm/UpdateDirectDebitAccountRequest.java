/*
 * Has the same name, expiry and inactive fields as the card update, without the payment group or
 * origin.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class UpdateDirectDebitAccountRequest {
  public String Name;
  public int CardExpiryMonth;
  public int CardExpiryYear;

  public boolean Inactive;
}
