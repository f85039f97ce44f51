/*
 * One package search hit: package id, code and description, type and season summaries, and
 * facility, zone map and rank type as text. It also holds first and last performance times,
 * performance count limits, the mode-of-sale window and four text slots. Here the limits are plain
 * ints, so an unset value reads as zero.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.PackageTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummary;

import java.util.Date;

public class PackageSearchResponse {
    public int ConstituentInterestWeight;
    public String FacilityDescription;
    public Date FirstPerformanceDateTime;
    public boolean FixedSeatIndicator;
    public boolean FlexIndicator;
    public Date LastPerformanceDateTime;
    public int MaximumPerformances;
    public int MinimumPerformances;
    public String ModeOfSaleDescription;
    public Date ModeOfSaleEndDate;
    public Date ModeOfSaleStartDate;
    public String PackageCode;
    public Date PackageDateTime;
    public String PackageDescription;
    public int PackageId;
    public PackageTypeSummary PackageType;
    public String RankTypeDescription;
    public SeasonSummary Season;
    public boolean SuperPackageIndicator;
    public String Text1;
    public String Text2;
    public String Text3;
    public String Text4;
    public String ZoneMapDescription;
}
