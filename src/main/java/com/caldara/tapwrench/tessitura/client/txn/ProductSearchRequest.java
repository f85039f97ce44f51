/*
 * Gathers every filter for a product search as public fields: date ranges for products and
 * packages, boolean flags, numeric IDs and String-encoded ID lists.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class ProductSearchRequest {
	public Date StartDateRange;
	public Date EndDateRange;
	public Date StartDateRangePackage;
	public Date EndDateRangePackage;
	public String DayOfWeek;
	public boolean ShowAll;
	public boolean ShowGrossAvailability;
	public boolean ShowConstituentAvailability;
	public boolean OnSaleOnly;
	public String OneOrAllPerformancesInPackage;
	public int ConstituentId;
	public int TitleId;
	public int BusinessUnitId;
	public int ArtistId;
	public int ProductionSeasonId;
	public int SeasonId;
	public int PackageId;
	public int FacilityId;
	public int KeywordId;
	public int PackageSeasonId;
	public int PackageTypeId;
	public int KeywordAndOr;
	/**
	 * ComposerId, LanguageId, TimeSlotId and ModeOfSaleId are boxed Short and start as null, while
	 * the int filters above start at 0, so only these four can be left unset apart from a real
	 * zero.
	 */
	public Short ComposerId;
	public String SeasonIds;
	public Short LanguageId;
	public Short TimeSlotId;
	public String PerformanceIds;
	public String PackageIds;
	public String Keywords;
	public String KeywordDescriptions;
	public String ProductionSeasonIds;
	public String FullText;
	public String FullTextType;
	public Short ModeOfSaleId;
}
