/*
 * Account request that carries card data; both booleans default to false and both ids default to 0
 * until set.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

public class AccountRequest {
  //values
  public CardData Card;

  //bools
  public boolean Inactive;
  public boolean IsECommerce;

  //ints
  public int ConstituentId;
  public int PaymentMethodGroupId;
}
