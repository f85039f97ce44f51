package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

/**
 *
 PricingRuleSetMap
 Data object containing info on a pricing rule set map
 */
public class PricingRuleSetMap {
    public int Id;
    /**
     * Rank is an int that reads as 0 when absent; PricingRule holds a summary only.
     */
    public int Rank;
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public PricingRuleSummary PricingRule;
}
