package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Response containing data generated for an invoice.
 */
public class InvoiceBillingResponse {
    /**
     * Last four digits of an credit card number.
     */
    public String AccountNumberLastFour;

    /**
     * Amount that was invoiced.
     */
    public BigDecimal BillAmount;

    /**
     * The donor's job title.
     */
    public String BusinessTitle;

    /**
     * Address city of constituent.
     */
    public String City;

    /**
     * Comment entered by user when invoice was generated.
     */
    public String Comment;

    /**
     * Constituent ID of the donor.
     */
    public int ConstituentId;

    /**
     * Country of the constituents address.
     */
    public String Country;

    /**
     * Country of the constituents address in short name.
     */
    public String CountryShortName;

    /**
     * Reference number needed to access credit card information.
     */
    public String CreditCardReferenceNumber;

    /**
     * Current amount due to be paid.
     */
    public BigDecimal CurrentDueAmount;

    /**
     * Amount due after the amount paid was deducted.
     */
    public BigDecimal DueAmount;

    /**
     * Email address of the donor.
     */
    public String Email;

    /**
     * Salutation to be used on the envelope.
     */
    public String EnvelopeSalutationLine1;

    /**
     * Salutation to be used on the envelope.
     */
    public String EnvelopeSalutationLine2;

    /**
     * Fax number of the donor.
     */
    public String Fax;

    /**
     * Total amount of the invoice.
     */
    public BigDecimal InvoiceAmount;

    /**
     * Unique Identifier of the invoice.
     */
    public int InvoiceBillingId;

    /**
     * Date on which the invoice was created.
     */
    public Date InvoiceDateTime;

    /**
     * Amount paid on the invoice.
     */
    public BigDecimal InvoicePaid;

    /**
     * Letter salutation of the donor.
     */
    public String LetterSalutation;

    /**
     * Amount that was past due at the time of invoicing.
     */
    public BigDecimal PastDueAmount;

    /**
     * Unique identifier of a payment.
     */
    public int PaymentId;

    /**
     * The donor's primary phone number.
     */
    public String Phone1;

    /**
     * The donor's secondary phone number.
     */
    public String Phone2;

    /**
     * Postal code.
     */
    public String PostalCode;

    /**
     * Unique identifier source in the Source-List-Appeal relationship.
     */
    public int SourceId;

    /**
     * State of the constituents address.
     */
    public String State;

    /**
     * First line of the address.
     */
    public String Street1;

    /**
     * Second line of the address
     */
    public String Street2;

    /**
     * The last line of the address
     */
    public String Street3;
}
