package com.caldara.tapwrench.tessitura.client.web.payment;

/**
 * Card details shared by the payment plan request classes; expiry month and year are separate
 * ints.
 */
public class PaymentPlanCard {
	/**Gets and sets the CardHolderName*/
	public String Name;
	/**Gets and sets the card number*/
	public String Number;
	/**Gets and sets the expiry year*/
	public int ExpiryYear;
	/**Gets and sets the expiry month*/
	public int ExpiryMonth;
	/**Gets and sets the PaymentMethodGroupId*/
	public int PaymentMethodGroupId;
}
