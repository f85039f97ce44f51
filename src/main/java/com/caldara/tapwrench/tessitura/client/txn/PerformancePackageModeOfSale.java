/*
 * Ties a mode of sale to a package and a performance by int id, within a start and end time, with
 * print and seat flags.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class PerformancePackageModeOfSale {
	public Date EndDateTime;
	public int Id;
	public int ModeOfSaleId;
	public int PackageId;
	public int PerformanceId;
	public boolean PrintIndicator;
	public boolean SeatIndicator;
	public Date StartDateTime;
}
