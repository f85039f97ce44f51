/*
 * A concrete ArrayList subclass holding PricingRuleMessageTypeSummary items; it adds no behaviour.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.ArrayList;

public class PricingRuleMessageTypeSummaries extends ArrayList<PricingRuleMessageTypeSummary> {

}
