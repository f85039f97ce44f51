/*
 * Gathers the inputs for copying a performance: the source performance id, new code, time and
 * names, a date option per area, and boolean flags choosing which related data to copy.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class PerformanceCopyRequest {
	public String Code;
	public Date DateTime;
	public String Description;
	public DateOption DefaultSaleDateOption;
	public DateOption ModeOfSaleDateOption;
	public DateOption PriceTypeDateOption;
	public PriceEventDateOption PriceEventDateOption;
	public DateOption PublishDateOption;
	public boolean AvailSaleIndicator;
	public boolean CopyOffers;
	public boolean CopyNotes;
	public boolean CopyCredits;
	public boolean CopyPriceLayers;
	public boolean CopyPriceEvents;
	public int ProductionSeasonId;
	public int StatusId;
	public String ShortName;
	/**
	 * Defaults to 0 when not assigned.
	 */
	public int SourcePerformanceId;
	public int TimeSlotId;		
	public int TypeId;
}
