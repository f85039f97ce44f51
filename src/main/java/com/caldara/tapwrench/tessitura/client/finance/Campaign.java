/*
 * Holds one full campaign record as public mutable fields with no logic. It covers dates, fiscal
 * year, control group, pledge and gift totals, and event ticket and expense figures.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;

import java.math.BigDecimal;
import java.util.Date;

public class Campaign {
    public int Id;
    public String Description;
    public Date StartDateTime;
    public Date EndDateTime;
    /**
     * FYear is a plain int, so an unset year reads as 0.
     */
    public int FYear;
    public ControlGroupSummary ControlGroup;
    public String Notes;
    public String CreateLocation;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public String Status;
    public String Type;
    public int NumTargetCust;
    public int NumSuccessCust;
    public BigDecimal PledgeAmount;
    public BigDecimal GiftAmount;
    public BigDecimal GoalAmount;
    public boolean Inactive;
    /**
     * This indicator is kept as a String, not a boolean like Inactive, so its values are whatever
     * text the source supplies.
     */
    public String SingleOpenPledgeIndicator;
    public BigDecimal MinimumPledgeAmount;
    public BigDecimal PledgeReceivedAmount;
    public boolean AutoRestrictContributionsBeforeStartDate;
    public boolean EditIndicator;
    public Date EventDateTime;
    public int NumTickets;
    public BigDecimal TotalTicketIncome;
    public BigDecimal EventExpense;
    public BigDecimal EventMinimumAmount;
    /**
     * This is also a String, not a boolean.
     */
    public String MembershipIncludesMatchingGifts;
    /**
     * The category is held only as an int id, with no summary object, and defaults to 0.
     */
    public int CategoryId;
}
