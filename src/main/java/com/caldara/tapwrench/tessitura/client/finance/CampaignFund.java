/*
 * Links one campaign to one fund for a date range and carries audit fields.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import java.util.Date;

public class CampaignFund {

    public int Id;
    public CampaignSummary Campaign;
    public FundSummary Fund;
    /**
     * Both bounds are Date objects and stay null when not set.
     */
    public Date StartDateTime;
    public Date EndDateTime;
    public String CreateLocation;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public boolean EditIndicator;
}
