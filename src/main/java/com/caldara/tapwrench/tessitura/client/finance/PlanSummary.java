/*
 * Short plan reference, embedded in Contribution, that keeps the id, constituent, designation,
 * fund and campaign but no amounts or status.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.crm.ConstituentDisplaySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.ContributionDesignationSummary;

public class PlanSummary {
    public int Id;
    public ConstituentDisplaySummary Constituent;
    public ContributionDesignationSummary ContributionDesignation;
    public FundSummary Fund;
    public CampaignSummary Campaign;
}
