package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *
 PricingRuleSetSummaries
 Collection of pricing rule set summmaries
 */
public class PricingRuleSetSummaries extends ArrayList<PricingRuleSetSummary> {
}
