/*
 * Pairs one performance summary with one group summary; either reference may be null.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class PerformanceGroupMap {
	public PerformanceSummary Performance;
	public PerformanceGroupSummary PerformanceGroup;
}
