package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleMessageTypeSummary;

/**
 *
 PricingRuleMessageSummary
 Data object to contain summary info about a pricing rule message
 */
public class PricingRuleMessageSummary {
    /**
     * Summary form without audit fields and not Parcelable, unlike PricingRuleMessage.
     */
    public int Id;
    public String Message;
    public PricingRuleMessageTypeSummary MessageType;
    public EntitySummary PricingRule;
    public boolean IsFromMessageOnlyRule;
}
