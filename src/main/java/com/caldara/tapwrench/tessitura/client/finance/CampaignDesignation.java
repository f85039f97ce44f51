/*
 * Links one campaign to one contribution designation through their summary types. It adds a
 * default flag and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.referencedata.ContributionDesignationSummary;

import java.util.Date;

public class CampaignDesignation {
    public int Id;
    public CampaignSummary Campaign;
    public ContributionDesignationSummary Designation;
    /**
     * Primitive boolean, so an unset value reads as false.
     */
    public boolean DefaultIndicator;
    public String CreateLocation;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public boolean EditIndicator;
}
