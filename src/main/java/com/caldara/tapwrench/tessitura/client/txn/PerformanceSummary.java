/*
 * Summarizes a performance, with facility and zone map as int ids rather than summary objects and
 * the production season typed as Entity. Its time is held in PerformanceDateTime rather than in a
 * field named Date.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.TimeSlotSummary;

import java.util.Date;

public class PerformanceSummary {
	public String Code;
	public Date DefaultEndSaleDateTime;
	public Date DefaultStartSaleDateTime;
	public String Description;
	public int Duration;
	public int FacilityId;
	public int Id;
	public Date PerformanceDateTime;
	public Entity ProductionSeason;
	public SeasonSummary Season;
	public TimeSlotSummary TimeSlot;
	public int ZoneMapId;
}
