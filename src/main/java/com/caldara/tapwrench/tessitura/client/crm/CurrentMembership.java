/*
 * Data holder for a constituent's membership record: an id, status and organization as
 * EntitySummary values, a level summary with amounts, and initial, expiration and create dates.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

import java.util.Date;

public class CurrentMembership
{
    public int ConstituentMembershipId;
    public String CurrentRecord;
    public EntitySummary CurrentStatus;
    public EntitySummary MembershipOrg;
    public CurrentMembershipLevelSummary MembershipLevel;
    public Date InitialDate;
    public Date ExpirationDate;
    public Date CreateDate;
}
