/*
 * Authorization request that nests BillingAddress, CardData and ThreeDSecureData, each null until
 * set. No scale is fixed on Amount here. AllowPartialAuth, IsECommerce and StoreAccount all start
 * false.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

import java.math.BigDecimal;

public class AuthorizationRequest {
  //values
  public BillingAddress BillingAddress;
  public CardData Card;
  public ThreeDSecureData ThreeDSecureData;

  //strings
  public String AuthorizationCode;
  public String ReferenceNumber;
  public String TransactionOrigin;
  public String UserData;

  //bigdecimals
  public BigDecimal Amount;

  //bools
  public boolean AllowPartialAuth;
  public boolean IsECommerce;
  public boolean StoreAccount;

  //ints
  public int ConstituentId;
  public int PaymentId;
  public int PaymentMethodId;
}
