/*
 * Names a list of OrderProductViewPaymentPlan entries from the txn package as its own type.
 */
package com.caldara.tapwrench.tessitura.client.web;

import com.caldara.tapwrench.tessitura.client.txn.OrderProductViewPaymentPlan;

import java.util.ArrayList;

public class PaymentPlans extends ArrayList<OrderProductViewPaymentPlan> {
}
