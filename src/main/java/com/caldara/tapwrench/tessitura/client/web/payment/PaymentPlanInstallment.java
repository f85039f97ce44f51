/*
 * Holds one installment of a payment plan: its amount and due date.
 */
package com.caldara.tapwrench.tessitura.client.web.payment;

import java.math.BigDecimal;
import java.util.Date;

public class PaymentPlanInstallment {
	public BigDecimal Amount;
	public Date DueDate;
}
