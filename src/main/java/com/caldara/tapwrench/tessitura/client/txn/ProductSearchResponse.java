/*
 * Holds one product search result, mixing performance, production season, season and package
 * details with availability counts, on-sale status and search weight and relevance scores.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class ProductSearchResponse {
	public String ProductTypeDescription;
	public String ProductShortDescription;
	public int ProductTypeId;
	public int ProductionSeasonId;
	public String ProductionSeasonDescription;
	public int PerformanceId;
	public String PerformanceCode;
	public Date PerformanceDate;
	/**
	 * SeasonId and TimeSlotId are boxed Short and may be null; the other numeric fields are int
	 * and read 0 when absent.
	 */
	public Short SeasonId;
	public String SeasonDescription;
	public Short TimeSlotId;
	public int PackageId;
	public Date PackageDateTime;
	public String PackageCode;
	public String Description;
	public boolean IsFixedSeatPackage;
	public boolean IsFlexPackage;
	public boolean IsSuperPackage;
	public Date StartDateTime;
	public Date FirstDateTime;
	public Date LastDateTime;
	public Date EndDateTime;
	public int ZoneMapId;
	public int FacilityId;
	public int GrossAvailability;
	public int AvailabilityByConstituent;
	public int SearchWeight;
	public int SearchRelevance;
	public boolean IsOnSale;
	public int PerformanceStatusId;
	public int BusinessUnitId;
}
