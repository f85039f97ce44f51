/*
 * Holds one performance group with its facility, season, zone map, display flags and created and
 * updated audit fields, as plain public fields with no behavior.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummary;

import java.util.Date;

public class PerformanceGroup {
	public String CreateLocation;
	public String CreatedBy;
	public Date CreatedDateTime;
	public String Description;
	public boolean DisplayByZone;
	public boolean FixedSeatIndicator;
	public FacilitySummary Facility;
	public int Id;
	public SeasonSummary Season;
	public String UpdatedBy;
	public Date UpdatedDateTime;
	public ZoneMapSummary ZoneMap;
}
