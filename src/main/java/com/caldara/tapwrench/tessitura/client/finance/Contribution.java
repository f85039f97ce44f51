/*
 * Holds one contribution as public mutable fields with no logic. It ties a constituent and an
 * initiator to a fund, a campaign and an optional plan, with amounts, payment dates and audit
 * data. Related appeal, batch, account, billing, source and matching records are held only as int
 * ids. Ten free-form custom strings close the record.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.crm.ConstituentDisplaySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.MediaTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SalesChannelSummary;

import java.math.BigDecimal;
import java.util.Date;

public class Contribution {
    public int Id;
    public ConstituentDisplaySummary Constituent;
    public BigDecimal ContributionAmount;
    public BigDecimal ReceivedAmount;
    public Date ContributionDateTime;
    public FundSummary Fund;
    public String Notes;
    public Date PaymentStartDateTime;
    public Date PaymentEndDateTime;
    public int PledgeStatusId;
    public CampaignSummary Campaign;
    public String Type;
    /**
     * Held as an int id rather than an appeal object, so an unset value reads as 0.
     */
    public int AppealId;
    public MediaTypeSummary MediaType;
    public SalesChannelSummary Channel;
    public String Solicitor;
    public ConstituentDisplaySummary Initiator;
    public int MatchingContributionId;
    /**
     * A String marker, separate from the int MatchingContributionId above.
     */
    public String MatchIndicator;
    public int BatchId;
    public int AccountId;
    public int BillingTypeId;
    public String BillingAccount;
    public int SourceId;
    public String CreateLocation;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public String KindGiftDescription;
    /**
     * Boxed Short, so unlike the int ids it can be null when no designation is given.
     */
    public Short ContributionDesignation;
    public Date KindGiftTransferDateTime;
    public String Cancel;
    public int MirrorLock;
    public boolean EditIndicator;
    /**
     * Boxed Short like the designation, and so nullable.
     */
    public Short BusinessUnitId;
    public PlanSummary Plan;
    /**
     * Custom0 through Custom9 are ten untyped strings whose meaning this class does not define.
     */
    public String Custom0;
    public String Custom1;
    public String Custom2;
    public String Custom3;
    public String Custom4;
    public String Custom5;
    public String Custom6;
    public String Custom7;
    public String Custom8;
    public String Custom9;
}
