package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.referencedata.AccountTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentMethodGroupSummary;

import java.util.Date;

/**
 * The int fields, such as ConstituentId and MandateType, read 0 when unset, so a real 0 cannot be
 * told apart from a missing value.
 */
public class AccountResponse {

    public int Id;  // Unique identifier for each transaction account record.
    public AccountTypeSummary AccountType;  // Type of account.
    public String BankIdentifierCode;  // Bank Identifier Code used for GOCARDLESS mandates, GOCARDLESS accounts only
    public String CreateLocation;
    public String CreatedBy;
    public Date CreatedDateTime;
    /**
     * A calendar month runs from 1 to 12, so a value of 0 here means the field was never set.
     */
    public int CardExpiryMonth;  // Month credit card expires (credit card only).
    public int CardExpiryYear;  // Year credit card expires (credit card only).
    public int ConstituentId;  // Identifier for constituent.
    public PaymentMethodGroupSummary PaymentMethodGroup;  // Classifies a payment method as credit card, debit card, net check, or paypal.
    public String MerchantId;  // The ID assigned to a merchant by a financial institution.
    /**
     * Card digits are kept as Strings so that leading zeros survive, for example a last four of
     * 0042.
     */
    public String NumberFirstSix;  // First six digits of credit card number (credit card only).
    public String NumberLastFour;  // Last four digits of credit card number (credit card only).
    public String AccountNumber;  // Credit or bank account number.
    public boolean Inactive;  // If true, account is inactive.
    public String MandateNumber;  // Mandate number, applies to GOCARDLESS accounts only
    public int MandateType;  // Mandate type, applies to GOCARDLESS accounts only
    public Date SignatureDate;  // Signature date of a mandate, applies to GOCARDLESS accounts only
    public String Name;  // Name on credit card or bank account.
    public String Token;  // Authorize.net billing ID.
    public String UpdatedBy;
    public Date UpdatedDateTime;
}
