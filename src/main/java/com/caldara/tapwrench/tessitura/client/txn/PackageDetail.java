/*
 * Detailed view of one package. It carries the same core descriptors as Package, plus its
 * performance groups and sub-packages as nested collections. Fixed-seat, flex and super-package
 * flags appear under Is-prefixed names. It has no audit fields and no behaviour.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.finance.CampaignSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PackageTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.RankTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummary;

import java.util.Date;

public class PackageDetail {
    public BestSeatMapSummary BestSeatMap;
    public CampaignSummary Campaign;
    public String Code;
    public ControlGroupSummary ControlGroup;
    public String Description;
    public FacilitySummary Facility;
    public int Id;
    public boolean IsFixedSeatPackage;
    public boolean IsFlexSeatPackage;
    public boolean IsSuperPackage;
    public Short MaximumPerformances;
    public Short MinimumPerformances;
    public Date PackageDateTime;
    /**
     * The field shares its type's name. Inside this class, the bare name PerformanceGroupDetails
     * used as an expression refers to the field, since Java lets variables obscure types.
     */
    public PerformanceGroupDetails PerformanceGroupDetails;
    public RankTypeSummary RankType;
    public SeasonSummary Season;
    public SubPackageDetails SubPackages;
    public String Text1;
    public String Text2;
    public String Text3;
    public String Text4;
    public TicketDesign TicketDesign;
    public PackageTypeSummary Type;
    public ZoneMapSummary ZoneMap;
}
