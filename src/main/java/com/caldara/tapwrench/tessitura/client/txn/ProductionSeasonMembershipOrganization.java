/*
 * Joins one production season to one membership organization, flags whether multiple entry is
 * allowed, and records who created and last updated the link and when.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.finance.MembershipOrganizationSummary;

import java.util.Date;

public class ProductionSeasonMembershipOrganization {
	public int Id;
	public ProductionSeasonSummary ProductionSeason;
	public MembershipOrganizationSummary MembershipOrganization;
	public boolean AllowMultipleEntry;
	public String CreateLocation;
	public String CreatedBy;
	public Date CreatedDateTime;
	public String UpdatedBy;
	public Date UpdatedDateTime;
}
