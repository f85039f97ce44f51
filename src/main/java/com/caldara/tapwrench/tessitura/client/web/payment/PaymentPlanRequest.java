/*
 * Requests a payment plan from a date range and a number of payments instead of a list of
 * installments.
 */
package com.caldara.tapwrench.tessitura.client.web.payment;

import java.util.Date;

public class PaymentPlanRequest {
	public int AccountId;
	public int BillingTypeId;
	public PaymentPlanCard Card;
	public Date EndDate;
	public int NumberOfPayments;
	public Date StartDate;
}
