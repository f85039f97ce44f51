/*
 * Holds one full membership level as public mutable fields with no logic. It covers code,
 * constituency type, category, amount range, lifecycle period values, rank and the owning
 * membership organization.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.referencedata.ConstituencyType;
import com.caldara.tapwrench.tessitura.client.referencedata.MembershipLevelCategory;

import java.math.BigDecimal;
import java.util.Date;

public class MembershipLevel {
    public int Id;
    public String Code;
    /**
     * Uses the full ConstituencyType, whereas MembershipLevelSummary carries only
     * ConstituencyTypeSummary.
     */
    public ConstituencyType ConstituencyType;
    public String Description;
    public Date StartDateTime;
    public String Initiation;
    public MembershipLevelCategory Category;
    public int Renewal;
    public String CreateLocation;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public boolean Inactive;
    /**
     * Expiry, Suspend, LapseSuspended, Reinstate and Cancel are plain ints, so each reads as 0
     * when unset.
     */
    public int Expiry;
    public String ExpiresEndOfMonth;
    public int Suspend;
    public int LapseSuspended;
    public int Reinstate;
    public int Cancel;
    /**
     * StartAmount and EndAmount bound a range as BigDecimal values, null when not set; nothing
     * here checks their order.
     */
    public BigDecimal StartAmount;
    public BigDecimal EndAmount;
    public BigDecimal MinimumPaymentAmount;
    public BigDecimal GoodsAndServicesValue;
    public int Rank;
    public boolean EditIndicator;
    public MembershipOrganizationSummary MembershipOrganization;
    public int NumberOfIssues;
}
