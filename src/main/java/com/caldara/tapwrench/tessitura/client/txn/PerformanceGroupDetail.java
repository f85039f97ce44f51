/*
 * Describes a group with its list of performances; the Short fields are boxed, so null means unset
 * rather than 0.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class PerformanceGroupDetail {
	public String Description;
	public int Id;
	public Short MaximumPerformances;
	public Short MinimumPerformances;
	public PerformanceGroupPerformanceDetails PerformanceGroupPerformanceDetails;
	public Short Rank;
}
