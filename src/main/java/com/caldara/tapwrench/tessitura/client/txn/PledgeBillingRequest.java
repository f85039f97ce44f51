/*
 * Plain request object with public fields and no behavior. Primitive fields default to 0 or false
 * when unset, while the String, Date and BigDecimal fields default to null.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

/**
 *
 PledgeBillingRequest
 Data object containing information needed to bill pledges
 */
public class PledgeBillingRequest {
    /**
     * Fund ids travel as one String; nothing here splits or checks them.
     */
    public String FundIds;
    public Date MailDateTime;
    public Date CutoffDateTime;
    public boolean IsLabel;
    public int MailTypeId;
    public int BillingTypeId;
    public int MediaTypeId;
    public BigDecimal MinAmount;
    public Date StartDateTime;
    public Date EndDateTime;
    public int SalutationTypeId;
    public int BatchTypeId;
    public int AcknowledgementLetterId;
    public String UserId;
    public int AppealId;
    public int CampaignId;
    public String NewSourceDescription;
    public int ListId;
    public int MinNumberOfBillsToPrint;
    public int MaxNumberOfBillsToPrint;
    public int PaymentMethodGroupId;
    public boolean ShouldUpdate;
}
