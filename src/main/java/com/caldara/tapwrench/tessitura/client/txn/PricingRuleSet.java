/*
 * Public-field record of a pricing rule set with a description, control group, flags, audit
 * stamps, and its rules held as ranked set maps.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;

import java.util.Date;

/**
 *
 PricingRuleSet
 Details about a pricing rule set
 */
public class PricingRuleSet {
    public int Id;
    public String Description;
    public ControlGroupSummary ControlGroup;
    public boolean EditIndicator;
    public boolean Inactive;
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public PricingRuleSetMaps Rules;
}
