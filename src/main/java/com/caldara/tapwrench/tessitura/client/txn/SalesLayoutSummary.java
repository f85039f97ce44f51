/*
 * Trims a sales layout to its ID, description and its inactive and primary flags.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class SalesLayoutSummary {
	public int Id;
	public String Description;
	public boolean Inactive;
	public boolean PrimaryIndicator;
}
