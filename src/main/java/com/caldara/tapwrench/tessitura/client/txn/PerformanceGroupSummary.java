/*
 * Holds only a group's description and int id, which is 0 until set.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class PerformanceGroupSummary {
	public String Description;
	public int Id;
}
