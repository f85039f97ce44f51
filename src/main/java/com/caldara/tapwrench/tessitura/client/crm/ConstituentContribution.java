/*
 * Mutable record of one contribution: the people involved, the amounts, the classification
 * summaries, the plan, the date and flags such as editability and matching-gift status.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

import java.math.BigDecimal;
import java.util.Date;

public class ConstituentContribution
{
    public int AccountId;
    public String BillAccountNumber;
    /**
     * Constituent, Creditee, Owner, Initiator and Worker all use ConstituentDisplaySummary, whose
     * equality compares only Id.
     */
    public ConstituentDisplaySummary Constituent;
    public int MatchReferenceNumber;
    /**
     * ContributionAmount, BalanceAmount, CreditedAmount and ReceivedAmount are separate BigDecimal
     * values; nothing here keeps them consistent with each other.
     */
    public BigDecimal ContributionAmount;
    public ConstituentDisplaySummary Creditee;
    public ConstituentDisplaySummary Owner;
    public int ReferenceNumber;
    public ConstituentDisplaySummary Initiator;
    public EntitySummary Channel;
    public ConstituentDisplaySummary Worker;
    public EntitySummary MediaType;
    public EntitySummary Designation;
    public EntitySummary Source;
    public EntitySummary Campaign;
    public EntitySummary Appeal;
    public EntitySummary Fund;
    public BigDecimal BalanceAmount;
    public EntitySummary BillingType;
    public BigDecimal CreditedAmount;
    public boolean IsEditable;
    public int CurrentConstituentId;
    public String NoteIndicator;
    public int MirrorLock;
    public boolean IsMatchingGift;
    public int CrediteeTypeId;
    public Date ContributionDate;
    public EntitySummary Plan;
    public String ContributionType;
    public BigDecimal ReceivedAmount;
    public int SortOrder;
}
