/*
 * Describes one performance within a group, with its zone availability list; Facility here is a
 * plain String, not a FacilitySummary as in Performance.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class PerformanceGroupPerformanceDetail {
	public boolean AvailableIndicator;
	public boolean DisplayByZone;
	public String Facility;
	public boolean Inactive;
	public String PerformanceCode;
	public Date PerformanceDateTime;
	public String PerformanceDescription;
	public int PerformanceId;
	public String SalesNotes;
	public int ZoneMapId;
	public PerformanceZoneAvailabilities Zones;
}
