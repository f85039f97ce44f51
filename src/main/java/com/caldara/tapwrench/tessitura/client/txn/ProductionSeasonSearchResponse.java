/*
 * Holds one production season search hit: its ID, season, production as a generic EntitySummary,
 * first and last performance dates, descriptions, four text fields and a constituent interest
 * weight.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummary;

import java.util.Date;

public class ProductionSeasonSearchResponse {
	public int ProductionSeasonId;
	public SeasonSummary Season;
	public EntitySummary Production;
	public Date FirstPerformanceDate;
	public Date LastPerformanceDate;
	public String PremiereDescription;
	public String ProductionSeasonDescription;
	public String ShortName;
	public String Text1;
	public String Text2;
	public String Text3;
	public String Text4;
	public int ConstituentInterestWeight;
}
