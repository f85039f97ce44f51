/*
 * Pairs a pricing rule's numeric Id with its text Description.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class SubLineItemPricingRule {
    public int Id;
    public String Description;
}
