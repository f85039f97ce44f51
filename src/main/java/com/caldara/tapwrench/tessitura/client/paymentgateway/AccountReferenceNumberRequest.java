/*
 * Request body that pairs a ReferenceNumber string with a ConstituentId, which defaults to 0 when
 * unset.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

public class AccountReferenceNumberRequest {
  //strings
  public String ReferenceNumber;

  //ints
  public int ConstituentId;
}
