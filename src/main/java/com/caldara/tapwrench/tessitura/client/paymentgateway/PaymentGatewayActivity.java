/*
 * Logs one gateway transaction as public fields. Despite its name, PaymentGatewayTransactionTypeId
 * holds a PaymentGatewayTransactionType reference, not an int. Success is a String here, unlike
 * the boolean Succeeded on the response classes, so its value is text rather than a flag. The six
 * id ints and ProviderCommunicationDurationMs default to 0. The Emv and Avs fields are stored as
 * given, with no parsing.
 */
package com.caldara.tapwrench.tessitura.client.paymentgateway;

import com.caldara.tapwrench.tessitura.client.referencedata.PaymentGatewayTransactionType;

import java.math.BigDecimal;
import java.util.Date;

public class PaymentGatewayActivity {
  //values
  public PaymentGatewayTransactionType PaymentGatewayTransactionTypeId;

  //strings
  public String AccountNumber;
  public String AuthCode;
  public String AvsAddress;
  public String AvsPostalcode;
  public String AvsResultCode;
  public String BalanceCurrencyCode;
  public String CreateLocation;
  public String CreatedBy;
  public String CvvResultCode;
  public String EcommerceIndicator;
  public String EmvApplicationIdentifier;
  public String EmvApplicationName;
  public String EmvCryptogram;
  public String EmvHostResponseCode;
  public String EmvHostResponseMessage;
  public String EmvPinVerified;
  public String EntryMethod;
  public String ExpirationDate;
  public String MerchantId;
  public String Name;
  public String Origin;
  public String ReferenceNumber;
  public String ResponseCode;
  public String ResponseMessage;
  public String Success;
  public String TerminalIdentifier;
  public String UpdatedBy;
  public String UserData;

  //bigdecimals
  public BigDecimal Amount;
  public BigDecimal BalanceAmount;

  //ints
  public int AccountId;
  public int ConstituentId;
  public int Id;
  public int PaymentId;
  public int PaymentMethodGroupId;
  public int PaymentMethodId;
  public int ProviderCommunicationDurationMs;

  //dates
  public Date CreatedDateTime;
  public Date ProviderTransactionDateTime;
  public Date UpdatedDateTime;
}
