/*
 * Succeeded, ResponseCode and ResponseMessage are separate fields, and nothing here checks them
 * against each other. AuthorizedAmount and BalanceAmount stay null when absent, and AccountId
 * defaults to 0.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

import java.math.BigDecimal;

public class AuthorizationResponse {
  //strings
  public String AuthorizationCode;
  public String AVSResponseCode;
  public String BalanceCurrencyCode;
  public String CVVResponseCode;
  public String ReferenceNumber;
  public String ResponseCode;
  public String ResponseMessage;

  //bigdecimals
  public BigDecimal AuthorizedAmount;
  public BigDecimal BalanceAmount;

  //bools
  public boolean IsPartialAuth;
  public boolean Succeeded;

  //ints
  public int AccountId;
}
