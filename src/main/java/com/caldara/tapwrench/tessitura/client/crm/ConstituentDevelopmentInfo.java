/*
 * Flat development summary of a constituent: status, membership level and expiry, constituency
 * text, and last contribution details.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import java.math.BigDecimal;
import java.util.Date;

public class ConstituentDevelopmentInfo
{
    public int Id;
    public String CurrentStatus;
    public String MembershipLevel;
    /**
     * Constituencies is a single String here, not the Constituencies list type.
     */
    public String Constituencies;
    public Date MembershipExpiration;
    public Date LastContributionDate;
    public String LastContributionFund;
    public BigDecimal LastContributionReceived;
    public BigDecimal LastContributionAmount;
    public BigDecimal LastYearContribution;
}
