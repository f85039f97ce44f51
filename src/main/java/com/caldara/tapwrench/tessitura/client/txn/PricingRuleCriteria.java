package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *
 PricingRuleCriteria
 Collection of pricing rule criterion
 */
public class PricingRuleCriteria extends ArrayList<PricingRuleCriterion> {
}
