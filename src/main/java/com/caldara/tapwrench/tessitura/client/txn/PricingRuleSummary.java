/*
 * Holds one pricing rule's ID, description, inactive flag, category, type, int action code and
 * start and end instants as public fields, with no behavior.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleCategorySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleTypeSummary;

import java.util.Date;

public class PricingRuleSummary {
	public int Id;
	public String Description;
	public boolean Inactive;
	public PricingRuleCategorySummary RuleCategory;
	public PricingRuleTypeSummary RuleType;
	public int RuleAction;
	public Date StartDateTime;
	public Date EndDateTime;
}
