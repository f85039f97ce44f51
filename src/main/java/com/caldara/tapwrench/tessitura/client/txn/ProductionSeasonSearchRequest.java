/*
 * Sets production season search filters; the ID sets and keyword logic are Strings, while unit,
 * constituent and mode-of-sale IDs are ints that default to 0.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class ProductionSeasonSearchRequest {
	public Date PerformanceStartDate;
	public Date PerformanceEndDate;
	public boolean MatchAllPerformances;
	public String SeasonIds;
	public String KeywordIds;
	public String KeywordAndOr;
	public String FullTextSearch;
	public String FacilityIds;
	public int BusinessUnitId;
	public int ConstituentId;
	public int ModeOfSaleId;
	public String ArtistIds;
}
