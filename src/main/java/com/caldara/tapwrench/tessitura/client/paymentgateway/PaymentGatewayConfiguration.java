/*
 * Capability flags for a gateway plus two option objects whose types declare no fields. All eleven
 * booleans default to false, so a flag that was never set reads the same as one set to false.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

public class PaymentGatewayConfiguration {
  //values
  public PaymentProvider Provider;
  public StoreCreditCardOption StoreCreditCardOption;

  //bools
  public boolean CanForceAuth;
  public boolean CanRefundByReference;
  public boolean CanRefundUsingCardDetails;
  public boolean CanReverseCardReaderPayments;
  public boolean CanReverseCreditByReference;
  public boolean CanReversePaymentByReference;
  public boolean CanTokenize;
  public boolean DeleteDuplicateTokens;
  public boolean HasMultipleAccounts;
  public boolean MustFilterTokens;
  public boolean TokenizeCards;
}
