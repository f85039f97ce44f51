/*
 * Identifies a performance by ID, code, description and date-time, and gives its production season
 * ID.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class SLIPerformanceSummary {
	public int Id;
	public int ProductionSeasonId;
	public String Code;
	public String Description;
	public Date PerformanceDateTime;
}
