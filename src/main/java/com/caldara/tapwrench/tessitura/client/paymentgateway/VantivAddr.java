/*
 * Two strings, AvsAddr and AvsZip, nested in the encrypted-card class.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

public class VantivAddr {
  //strings
  public String AvsAddr;
  public String AvsZip;
}
