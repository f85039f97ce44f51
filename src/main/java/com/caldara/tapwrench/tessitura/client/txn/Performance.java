/*
 * Holds one performance record as plain public fields with no behavior, linking to summary objects
 * for facility, season, production season, status, type, time slot and the seat and zone maps.
 * Every field keeps its Java default until assigned: null for objects, 0 for ints and false for
 * booleans.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceStatusSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.RankTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.TimeSlotSummary;

import java.math.BigDecimal;
import java.util.Date;

public class Performance {
	public BestSeatMapSummary BestSeatMap;
	public BigDecimal BudgetAmount;
	public String Code;
	public String CreateLocation;
	public String CreatedBy;
	public Date CreatedDateTime;
	/**
	 * Because this field is named Date, a bare Date used as an expression inside this class
	 * resolves to the field, not java.util.Date; type declarations such as the other Date fields
	 * are unaffected.
	 */
	public Date Date;
	public Date DefaultEndSaleDateTime;
	public Date DefaultStartSaleDateTime;
	public String Description;
	public Date DoorsClose;
	public Date DoorsOpen;
	/**
	 * An unset duration stays 0, which cannot be told apart from an explicit zero.
	 */
	public int Duration;
	public FacilitySummary Facility;
	public int Id;
	public ProductionSeasonSummary ProductionSeason;
	public Date PublishClientEndDate;
	public Date PublishClientStartDate;
	public Date PublishWebApiEndDate;
	public Date PublishWebApiStartDate;
	public PerformanceStatusSummary Status;
	public String SalesNotes;
	public boolean SalesNotesRequired;
	public RankTypeSummary RankType;
	public SeasonSummary Season;
	public String ShortName;
	public TimeSlotSummary TimeSlot;
	public PerformanceTypeSummary Type;
	public ZoneMapSummary ZoneMap;
	public String UpdatedBy;
	public Date UpdatedDateTime;
	public String Text1;
	public String Text2;
	public String Text3;
	public String Text4;
	public boolean AvailSaleIndicator;
	public boolean EditIndicator;
	public boolean TvIndicator;
}
