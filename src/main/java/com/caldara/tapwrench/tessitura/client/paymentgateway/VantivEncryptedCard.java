/*
 * Groups address, card, device and transaction parts plus a Version string; each part is null
 * until set.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

public class VantivEncryptedCard {
  //values
  public VantivAddr vantivAddr;
  public VantivCard vantivCard;
  public VantivDevice vantivDevice;
  public VantivTran vantivTran;

  //strings
  public String Version;
}
