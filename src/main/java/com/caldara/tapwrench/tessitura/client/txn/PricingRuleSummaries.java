package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *
 PricingRuleSummaries
 Data object fo containing summary info for a collection of pricing rules
 */
public class PricingRuleSummaries extends ArrayList<PricingRuleSummary> {
}
