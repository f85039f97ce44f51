/*
 * Plain data record for a whole package. It holds codes and descriptions, campaign, season,
 * facility, zone and seat maps, and ticket design. It also has flex and fixed-seat flags, super-
 * and sub-package links, four free text slots, and audit fields for creation and update. All
 * fields are public and mutable and nothing is checked or derived, so the code that fills or reads
 * them decides what they mean.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.finance.CampaignSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PackageTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.RankTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummary;

import java.util.Date;

public class Package {
    public BestSeatMapSummary BestSeatMap;
    public CampaignSummary Campaign;
    public String Code;
    public ControlGroupSummary ControlGroup;
    public String CreateLocation;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String Description;
    public boolean EditIndicator;
    public FacilitySummary Facility;
    public boolean FixedSeatIndicator;
    public boolean FlexIndicator;
    public int Id;
    /**
     * Short wrappers, unlike the int fields, can hold null, so a missing minimum or maximum stays
     * distinguishable from zero.
     */
    public Short MaximumPerformances;
    public Short MinimumPerformances;
    public Date PackageDateTime;
    public RankTypeSummary RankType;
    public SeasonSummary Season;
    public boolean SubPackageIndicator;
    public int SubPackageOrderId;
    public int SuperPackageId;
    public boolean SuperPackageIndicator;
    public String Text1;
    public String Text2;
    public String Text3;
    public String Text4;
    public TicketDesign TicketDesign;
    public PackageTypeSummary Type;
    public String UpdatedBy;
    public Date UpdatedDateTime;
    public ZoneMapSummary ZoneMap;
}
