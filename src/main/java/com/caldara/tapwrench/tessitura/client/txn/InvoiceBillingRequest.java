/*
 * Parameters for an invoice billing run: list and batch selection, amount and bill-count limits,
 * mail and media settings, electronic address options, payment method filters, date windows and
 * update flags.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

public class InvoiceBillingRequest {
    public int BatchTypeId;
    public int ListId;
    public BigDecimal MinAmount;
    public int MailTypeId;
    public int MediaTypeId;
    public int AppealId;
    public Date MailDateTime;
    public boolean RespectElectronicAddressMarketingFlag;
    public int ElectronicAddressPurposeId;
    public int ElectronicAddressTypeId;
    public int SalutationTypeId;
    public int BillingTypeId;
    /**
     * Primitive int limits and ids read as 0 when unset, so zero cannot mark an absent value.
     */
    public int MinNumberOfBillsToPrint;
    public int MaxNumberOfBillsToPrint;
    public String UserId;
    public boolean ShouldUpdate;
    public int PaymentMethodId;
    public int PaymentMethodGroupId;
    public boolean IsLabel;
    public Date CutoffDateTime;
    public String NewSourceDescription;
    public int BusinessUnitId;
    public Date StartDateTime;
    public Date EndDateTime;
    public boolean ShouldCollectAll;
    public Date InvoiceStartDateTime;
    public Date InvoiceEndDateTime;
}
