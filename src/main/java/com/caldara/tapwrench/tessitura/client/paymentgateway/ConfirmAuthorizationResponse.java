/*
 * Has outcome fields only: Succeeded, which defaults to false, plus a response code and message.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

public class ConfirmAuthorizationResponse {
  //strings
  public String ResponseCode;
  public String ResponseMessage;

  //bools
  public boolean Succeeded;
}
