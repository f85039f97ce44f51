/*
 * Two-field address with only PostalCode and Street1, both null until set.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

public class BillingAddress {
  //strings
  public String PostalCode;
  public String Street1;
}
