/*
 * Describes one sub package through its code and text, summaries of its season, facility, type,
 * control group, seat map and zone map, and its performance group details; SubPackageDetails holds
 * lists of these.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PackageTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummary;

public class SubPackageDetail {
    public int Id;
    public String Code;
    public String Description;
    public SeasonSummary Season;
    public FacilitySummary Facility;
    public boolean IsFixedSeatPackage;
    public boolean IsFlexSeatPackage;
    public PackageTypeSummary Type;
    public ControlGroupSummary ControlGroup;
    public BestSeatMapSummary BestSeatMap;
    public ZoneMapSummary ZoneMap;
    public PerformanceGroupDetails PerformanceGroupDetails;
    /**
     * Boxed Short instead of int, so an absent limit stays null rather than 0; values above 32767
     * cannot be held.
     */
    public Short MaximumPerformances; //integer, optional
    public Short MinimumPerformances; //integer, optional
}
