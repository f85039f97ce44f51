/*
 * Holds one performance search result, mostly flattened to descriptions and ids rather than
 * summary objects, together with mode of sale dates and publish windows.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummary;

import java.util.Date;

public class PerformanceSearchResponse {
  /**
   * A String here, while Performance keeps AvailSaleIndicator as a boolean; code mapping between
   * the two must convert it, though SalesNotesRequired stays boolean in both.
   */
  public String AvailSaleIndicator;
  public int BusinessUnitId;
  public int ConstituentInterestWeight;
  public Date DoorsClose;
  public Date DoorsOpen;
  public int Duration;
  public String PerformanceCode;
  public Date PerformanceDate;
  public String PerformanceDescription;
  public String PerformanceShortName;
  public String FacilityDescription;
  public int PerformanceId;
  public String ModeOfSaleDescription;
  public Date ModeOfSaleEndDate;
  public Date ModeOfSaleStartDate;
  /**
   * Typed as EntitySummary, not ProductionSeasonSummary as in Performance.
   */
  public EntitySummary ProductionSeason;
  public PerformanceTypeSummary PerformanceType;
  public String PerformanceStatusDescription;
  public Date PublishClientEndDate;
  public Date PublishClientStartDate;
  public Date PublishWebApiEndDate;
  public Date PublishWebApiStartDate;
  public String RankTypeDescription;
  public String SalesNotes;
  public boolean SalesNotesRequired;
  public SeasonSummary Season;
  public String Text1;
  public String Text2;
  public String Text3;
  public String Text4;
  public String TimeSlotDescription;
  public String ZoneMapDescription;
}
