/*
 * Account result with a response code and message; AccountId stays 0 if it is never set.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

public class PaymentAccountResponse {
  //strings
  public String ResponseCode;
  public String ResponseMessage;

  //ints
  public int AccountId;
}
