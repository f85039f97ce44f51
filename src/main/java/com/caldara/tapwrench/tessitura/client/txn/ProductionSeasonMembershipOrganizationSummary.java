/*
 * Holds the same link as ProductionSeasonMembershipOrganization, namely season, organization and
 * multiple-entry flag, without the audit fields.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.finance.MembershipOrganizationSummary;

public class ProductionSeasonMembershipOrganizationSummary {
	public int Id;
	public ProductionSeasonSummary ProductionSeason;
	public MembershipOrganizationSummary MembershipOrganization;
	public boolean AllowMultipleEntry;
}
