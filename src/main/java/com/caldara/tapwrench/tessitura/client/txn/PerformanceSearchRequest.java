/*
 * Gathers performance search filters; each id list is a single String, int filters default to 0
 * and the Date bounds to null when not set.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class PerformanceSearchRequest {
	public String ArtistIds;
	public int BusinessUnitId;
	public int ConstituentId;
	public String FacilityIds;
	public String FullTextSearch;
	public String KeywordAndOr;
	public String KeywordIds;
	public int ModeOfSaleId;
	public Date PerformanceEndDate;
	public Date PerformanceStartDate;
	public String PerformanceTypeIds;
	public String ProductionSeasonIds;
	public String SeasonIds;
}
