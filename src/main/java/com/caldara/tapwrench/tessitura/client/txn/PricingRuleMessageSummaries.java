package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *
 PricingRuleMessageSummaries
 Collection of pricing rule msg summmaries
 */
public class PricingRuleMessageSummaries extends ArrayList<PricingRuleMessageSummary> {
}
