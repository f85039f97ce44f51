/*
 * Brief campaign reference. It is embedded in appeals, designations, campaign funds, contributions
 * and plans, and it links its membership organization.
 */
package com.caldara.tapwrench.tessitura.client.finance;

public class CampaignSummary {
    public int Id;
    public String Description;
    public int FYear;
    public boolean Inactive;
    public MembershipOrganizationSummary MembershipOrganization;
}
