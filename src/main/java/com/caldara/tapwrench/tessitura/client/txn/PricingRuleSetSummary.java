package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;

/**
 *
 PricingRuleSetSummary
 Data object containing summary info on a pricing rule set
 */
public class PricingRuleSetSummary {
    /**
     * Reduced form of PricingRuleSet without audit fields or its rule maps.
     */
    public int Id;
    public String Description;
    public ControlGroupSummary ControlGroup;
    public boolean Inactive;
}
