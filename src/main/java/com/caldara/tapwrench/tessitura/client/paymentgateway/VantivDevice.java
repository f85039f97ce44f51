/*
 * Three device strings, DvcSN, DvcType and Entry, none of them checked or parsed.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

public class VantivDevice {
  //strings
  public String DvcSN;
  public String DvcType;
  public String Entry;
}
