/*
 * Holds one appeal as public mutable fields with no logic of its own. It links to its campaign
 * through CampaignSummary and to its category and control group through reference-data summary
 * types.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.referencedata.AppealCategorySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;

import java.math.BigDecimal;
import java.util.Date;

public class Appeal {

    public int Id;
    public String Description;
    public AppealCategorySummary Category;
    public Date StartDateTime;
    public Date EndDateTime;
    public ControlGroupSummary ControlGroup;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public String Status;
    public String CreateLocation;
    public CampaignSummary Campaign;
    public boolean Inactive;
    /**
     * Both constituent counts are primitive ints, so an unset count reads as 0 and cannot be told
     * apart from a real zero.
     */
    public int NumTargetConstituents;
    public int NumSuccessConstituents;
    /**
     * All five money amounts are BigDecimal and stay null when unset, unlike the int and boolean
     * fields.
     */
    public BigDecimal PledgeAmount;
    public BigDecimal GiftAmount;
    public BigDecimal GoalAmount;
    public BigDecimal AppealItemizedCost;
    public BigDecimal PledgeReceivedAmount;
}
