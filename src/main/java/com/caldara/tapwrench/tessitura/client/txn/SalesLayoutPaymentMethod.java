/*
 * Places one payment method on a sales layout at Xpos and Ypos with int foreground and background
 * colors and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class SalesLayoutPaymentMethod {
	public int Id;
	public PaymentMethodSummary PaymentMethod;
	public int Xpos;
	public int Ypos;
	public int ForegroundColor;
	public int BackgroundColor;
	public String CreateLocation;
	public String CreatedBy;
	public Date CreatedDateTime;
	public String UpdatedBy;
	public Date UpdatedDateTime;
}
