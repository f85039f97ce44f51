/*
 * Filter set for a package search: date windows for packages and performances, a full-text term, a
 * mode of sale, and artist, facility, keyword, type and season id lists held as strings. Each
 * KeywordAndOr string sits beside its keyword id list.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class PackageSearchRequest {
    public String ArtistIds;
    public int BusinessUnitId;
    public int ConstituentId;
    public String FullTextSearch;
    public boolean MatchAllPerformances;
    public int ModeOfSaleId;
    public Date PackageEndDate;
    public String PackageFacilityIds;
    public String PackageKeywordAndOr;
    public String PackageKeywordIds;
    public Date PackageStartDate;
    public String PackageTypeIds;
    public Date PerformanceEndDate;
    public String PerformanceFacilityIds;
    public String PerformanceKeywordAndOr;
    public String PerformanceKeywordIds;
    public Date PerformanceStartDate;
    public String SeasonIds;
}
