/*
 * A slim pricing rule criterion type record with description, id and inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PricingRuleCriterionTypeSummary {

    public String Description;
    public int Id;
    public boolean Inactive;

}
