/*
 * Inputs for a membership calculation: campaign, constituent, contribution amount and dates,
 * creditee, organization and several text-coded options.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import java.math.BigDecimal;
import java.util.Date;

public class CalculateMembershipRequest
{
    public int CalcCampaignId;
    public int CalcConstituentId;
    /**
     * BigDecimal keeps the amount exact, unlike a double; unset ints stay 0 and unset dates stay
     * null.
     */
    public BigDecimal CalcContributionAmount;
    public Date CalcContributionDate;
    public Date CalcExpirationDate;
    public Date CalcInitialDate;
    public int CrediteeId;
    public String DeclineBenefits;
    public String MembershipLevelOverride;
    public int MembershipOrganizationId;
    public String RealOrMirror;
    public String RenewUpgradeIndicator;
}
