/*
 * Single TranType string, null until set, with no check on its value.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

public class VantivTran {
  //strings
  public String TranType;
}
