/*
 * Names a list of PricingRuleMessage entries as its own type, adding no members.
 */
package com.caldara.tapwrench.tessitura.client.web;

import com.caldara.tapwrench.tessitura.client.txn.PricingRuleMessage;

import java.util.ArrayList;

public class CartPricingRuleMessages extends ArrayList<PricingRuleMessage> {
}
