/*
 * Ten string fields, each null until set; no lengths, formats or pairings between them are
 * checked.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

public class VantivCard {
  //strings
  public String CDataKSN;
  public String CHolder;
  public String DbtKSN;
  public String DbtPINB;
  public String ECData;
  public String EFormat;
  public String ETrk1;
  public String ETrk2;
  public String Exp;
  public String MskPAN;
}
