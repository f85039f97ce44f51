/*
 * Identifies a seat by ID, its row and number kept as Strings, and its section summary.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

public class SLISeatSummary {
	public int Id;
	public String Row;
	public String Number;
	public EntitySummary Section;
}
