package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *
 PricingRuleSetMaps
 Collection of pricing rule set maps
 */
public class PricingRuleSetMaps extends ArrayList<PricingRuleSetMap> {
}
