/*
 * Requests a payment plan from a billing schedule id and a date range, with an override amount and
 * the card to charge.
 */
package com.caldara.tapwrench.tessitura.client.web.payment;

import java.math.BigDecimal;
import java.util.Date;

public class PaymentPlanScheduleRequest {
	public int AccountId;
	public int BillingTypeId;
	public int BillingScheduleId;
	public BigDecimal OverrideAmountToSchedule;
	public PaymentPlanCard Card;
	public Date EndDate;
	public Date StartDate;
}
