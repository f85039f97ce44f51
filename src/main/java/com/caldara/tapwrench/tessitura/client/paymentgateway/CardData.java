/*
 * Card input that holds card strings beside a nested encrypted-card object. Nothing here requires
 * either form to be filled, and AccountId defaults to 0.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

public class CardData {
  //values
  public VantivEncryptedCard VantivEncryptedCard;

  //strings
  public String CardHolderName;
  public String CardNumber;
  public String Cvv2;
  public String ExpirationDate;
  public String PaymentExpressToken;
  public String Track1;
  public String Track2;

  //ints
  public int AccountId;
}
