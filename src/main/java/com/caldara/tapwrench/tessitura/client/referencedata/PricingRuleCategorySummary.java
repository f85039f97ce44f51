/*
 * A slim pricing rule category record with description, id and inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PricingRuleCategorySummary {

    public String Description;
    public int Id;
    public boolean Inactive;

}
