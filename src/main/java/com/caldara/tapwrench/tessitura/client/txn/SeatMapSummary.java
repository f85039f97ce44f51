/*
 * A seat map trimmed to only its ID and description.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class SeatMapSummary {
	public int Id;
	public String Description;
}
