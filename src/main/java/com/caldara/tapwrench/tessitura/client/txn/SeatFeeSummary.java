/*
 * Identifies a seat fee by ID and description, with a generic category summary.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

public class SeatFeeSummary {
	public int Id;
	public String Description;
	public EntitySummary Category;
}
