/*
 * Plain data holder for a whole cart: id and session key, the constituent and the initiator, mode
 * of sale, source, delivery method and business unit as entity summaries, plus products, cart
 * fees, payments, payment plans, pricing-rule messages and custom data as typed collections.
 */
package com.caldara.tapwrench.tessitura.client.web;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;
import com.caldara.tapwrench.tessitura.client.crm.ConstituentDisplaySummary;
import com.caldara.tapwrench.tessitura.client.custom.CustomDataItems;
import com.caldara.tapwrench.tessitura.client.txn.OrderProductViewFeeDetails;
import com.caldara.tapwrench.tessitura.client.txn.OrderProductViewPaymentPlans;
import com.caldara.tapwrench.tessitura.client.txn.OrderProductViewPayments;
import com.caldara.tapwrench.tessitura.client.txn.OrderProductViewProducts;
import com.caldara.tapwrench.tessitura.client.txn.PricingRuleMessages;

import java.math.BigDecimal;
import java.util.Date;

public class Cart {

    public int Id;
    public String SessionKey;
    public ConstituentDisplaySummary Constituent;
    public ConstituentDisplaySummary Initiator;
    public EntitySummary ModeOfSale;
    public EntitySummary Source;
    public EntitySummary DeliveryMethod;
    public EntitySummary BusinessUnit;
    public OrderProductViewProducts Products;
    public OrderProductViewFeeDetails CartFees;
    public OrderProductViewPayments Payments;
    public OrderProductViewPaymentPlans PaymentPlans;
    public PricingRuleMessages Messages;
    public CustomDataItems CustomDataItems;
    /**
     * The money fields are BigDecimal, so sums stay exact in decimal rather than picking up binary
     * floating-point error.
     */
    public BigDecimal CartAmount;
    public BigDecimal AmountPaidPreviously;
    public BigDecimal AmountPaidNow;
    public BigDecimal BalanceToCharge;
    /**
     * Java leaves this null until something assigns it.
     */
    public Date FirstSeatAddedDateTime;
}
