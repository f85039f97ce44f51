/*
 * Has outcome fields only: Succeeded plus a response code and message, the same shape as
 * ConfirmAuthorizationResponse.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

public class ReversalResponse {
  //strings
  public String ResponseCode;
  public String ResponseMessage;

  //bools
  public boolean Succeeded;
}
