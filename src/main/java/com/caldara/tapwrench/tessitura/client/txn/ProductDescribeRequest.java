/*
 * Carries four ID filters, each held as one String rather than a list.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class ProductDescribeRequest {
	public String PackageIds;
	public String PackageTypeIds;
	public String PerformanceIds;
	public String ProductionSeasonIds;
}
