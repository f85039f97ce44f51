/*
 * Links a package to a group; the boxed Short bounds may be null.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class PerformanceGroupPackageMap {
	public int Id;
	public Short MinPerformances;
	public Short MaxPerformances;
	public PackageSummary Package;
}
