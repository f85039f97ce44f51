/*
 * A slim pricing rule type record with description, id and inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PricingRuleTypeSummary {

    public String Description;
    public int Id;
    public boolean Inactive;

}
