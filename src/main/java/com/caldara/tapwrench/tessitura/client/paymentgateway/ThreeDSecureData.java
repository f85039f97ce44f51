/*
 * Eight string fields nested in AuthorizationRequest, each null until set and stored without any
 * format or length check.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

public class ThreeDSecureData {
  //strings
  public String EciIndicatorType;
  public String MpiSessionId;
  public String SecureTransactionId;
  public String SecureTransactionSecurity;
  public String VerAuthValue;
  public String VerCertificateSerialCardAcceptor;
  public String VerCertificateSerialCardHolder;
  public String VerHashResult;
}
