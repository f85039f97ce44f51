/*
 * Update payload setting a card account's name, expiry, inactive flag, payment method group and
 * origin.
 */
package com.caldara.tapwrench.tessitura.client.crm;

public class UpdateCardNumberAccountRequest {
  public String Name;
  public int CardExpiryMonth;
  public int CardExpiryYear;

  public boolean Inactive;

  public int PaymentMethodGroupId;

  public String TransactionOrigin;
}
