/*
 * The slimmest form of a production, with only its ID and description.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class ProductionSummary {
	public int Id;
	public String Description;
}
