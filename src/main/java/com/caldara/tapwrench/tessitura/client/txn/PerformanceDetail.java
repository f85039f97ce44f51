/*
 * Holds one performance together with its Prices, as plain public fields. It shares most fields
 * with Performance but omits Description, Duration, ShortName and Text1 to Text4, and adds
 * AvailReturnIndicator and Prices, so code converting between the two must handle those
 * differences.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceStatusSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.RankTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.TimeSlotSummary;

import java.math.BigDecimal;
import java.util.Date;

public class PerformanceDetail {
	public BestSeatMapSummary BestSeatMap;
	public BigDecimal BudgetAmount;
	public String Code;
	public String CreateLocation;
	public String CreatedBy;
	public Date CreatedDateTime;
	/**
	 * As in Performance, naming this field Date makes a bare Date in an expression inside this
	 * class resolve to the field, not the type.
	 */
	public Date Date;
	public Date DefaultEndSaleDateTime;
	public Date DefaultStartSaleDateTime;
	public Date DoorsClose;
	public Date DoorsOpen;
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
	public TimeSlotSummary TimeSlot;
	public PerformanceTypeSummary Type;
	public ZoneMapSummary ZoneMap;
	public String UpdatedBy;
	public Date UpdatedDateTime;
	public boolean AvailReturnIndicator;
	public boolean AvailSaleIndicator;
	public boolean EditIndicator;
	public boolean TvIndicator;
	/**
	 * Null until assigned, so price data may be absent.
	 */
	public Prices Prices;
}
