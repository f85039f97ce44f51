/*
 * Holds one billing result row as public fields with no logic, combining pledge amounts, addressee
 * and mailing details, and initiator details. PledgeBillingResponses is a plain list of these
 * rows.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

/**
 * PledgeBillingResponse
 * Data object containing billing details for pledges
 */
public class PledgeBillingResponse {
    public int PledgeBillingRunId;
    public int ConstituentId;
    public int SourceId;
    public String SourceDescription;
    public String Campaign;
    public String Appeal;
    public String Media;
    public String BillingType;
    public int FundId;
    public Date ContributionDateTime;
    public int ContributionId;
    public String FundDescription;
    /**
     * Money amounts use BigDecimal, so they read null when absent rather than defaulting to zero
     * like the int fields.
     */
    public BigDecimal PledgeAmount;
    public BigDecimal PastDueAmount;
    public String Comment;
    public String ContributionDesignationDescription;
    public int NumberOfDaysPastDue;
    public BigDecimal BillAmount;
    public BigDecimal PledgePaymentAmount;
    public BigDecimal CurrentDueAmount;
    public BigDecimal DueAmount;
    /**
     * EndDateTime is typed as a String while the other date fields are Date, so no date value is
     * built for it here.
     */
    public String EndDateTime;
    public String AwardIndicator;
    public Date ExpirationDateTime;
    public String SortName;
    public String BusinessTitle;
    public String Signor;
    public String LetterSalutation;
    public String EnvelopeSalutationLine1;
    public String EnvelopeSalutationLine2;
    public String Street1;
    public String Street2;
    public String Street3;
    public String City;
    public String State;
    public String PostalCode;
    public String Country;
    public String Phone1;
    public String Phone2;
    public String Fax;
    public String LetterText;
    /**
     * The Initiator-prefixed fields repeat the name, title and salutation set above under their
     * own id, kept apart from the constituent's values.
     */
    public int InitiatorId;
    public String InitiatorName;
    public String InitiatorSortName;
    public String InitiatorBusinessTitle;
    public String InitiatorLetterSalutation;
    public String InitiatorEnvelopeSalutationLine1;
    public String InitiatorEnvelopeSalutationLine2;
    public String MembershipLevelDescription;
}
