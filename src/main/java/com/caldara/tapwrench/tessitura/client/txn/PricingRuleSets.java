package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *
 PricingRuleSets
 Collection of pricing rule sets
 */
public class PricingRuleSets extends ArrayList<PricingRuleSet> {
}
