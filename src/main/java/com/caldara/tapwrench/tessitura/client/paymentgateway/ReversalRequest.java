/*
 * Reversal request keyed by PaymentId and PaymentMethodId with an Amount; its three booleans,
 * including IsSwiped and IsElementDebit, start false.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

import java.math.BigDecimal;

public class ReversalRequest {
  //strings
  public String TransactionOrigin;
  public String UserData;

  //bigdecimals
  public BigDecimal Amount;

  //bools
  public boolean IsECommerce;
  public boolean IsElementDebit;
  public boolean IsSwiped;

  //ints
  public int ConstituentId;
  public int PaymentId;
  public int PaymentMethodId;
}
