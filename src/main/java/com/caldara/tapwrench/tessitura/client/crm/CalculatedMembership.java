/*
 * Result of a membership calculation: amounts, level, dates, status, trend codes and override
 * flags, all held in public mutable fields.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

import java.math.BigDecimal;
import java.util.Date;

public class CalculatedMembership
{
    /**
     * The amounts use BigDecimal so money keeps an exact decimal scale; an unset amount is null,
     * not zero, so check before doing arithmetic.
     */
    public BigDecimal AVCAmount;
    public int CampaignId;
    public BigDecimal ContributionAmount;
    public BigDecimal CurrentMembershipAmount;
    public String CurrentRecord;
    public EntitySummary CurrentStatus;
    public String DeclineBenefits;
    public Date ExpirationDate;
    public Date InceptionDate;
    public Date InitialDate;
    public int MacroTrend;
    public BigDecimal MembershipAmount;
    public String MembershipLevel;
    public int MembershipLevelId;
    public int MembershipMode;
    public String NRRStatus;
    public int ParentConstituentMembershipId;
    public String RenewUpgradeOverride;
    public int Trend;
}
