/*
 * Has the same fields as AccountRequest, except that a Token string takes the place of Inactive.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

public class AccountTokenRequest {
  //values
  public CardData Card;

  //strings
  public String Token;

  //bools
  public boolean IsECommerce;

  //ints
  public int ConstituentId;
  public int PaymentMethodGroupId;
}
