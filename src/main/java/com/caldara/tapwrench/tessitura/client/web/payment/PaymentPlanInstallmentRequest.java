/*
 * Requests a payment plan for an account from an explicit list of installments, each with its own
 * amount and due date.
 */
package com.caldara.tapwrench.tessitura.client.web.payment;

import java.util.ArrayList;

public class PaymentPlanInstallmentRequest {
	public int AccountId;
	public int BillingTypeId;
	public PaymentPlanCard Card;
	public ArrayList<PaymentPlanInstallment> PaymentPlanInstallments;
}
