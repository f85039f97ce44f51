/*
 * Carries an Amount with PaymentId and PaymentMethodId but, unlike AuthorizationRequest, has no
 * card, address or ThreeDSecureData fields.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

import java.math.BigDecimal;

public class ConfirmAuthorizationRequest {
  //strings
  public String TransactionOrigin;
  public String UserData;

  //bigdecimals
  public BigDecimal Amount;

  //bools
  public boolean IsECommerce;

  //ints
  public int PaymentId;
  public int PaymentMethodId;
}
