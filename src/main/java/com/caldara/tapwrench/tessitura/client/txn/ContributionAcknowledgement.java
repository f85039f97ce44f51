/*
 * One acknowledgement record for a contribution: the constituent, designation and transaction it
 * concerns, the contribution and received amounts, print state, campaign and appeal text, up to
 * five premium slots and audit data. All fields are public and independent of one another, with no
 * logic.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

public class ContributionAcknowledgement {

    public int Id;

    public String CreateLocation;

    public String CreatedBy;

    public Date CreatedDateTime;

    public int ConstituentId;

    public int ContributionDesignationId;

    public BigDecimal ContributionAmount;

    public BigDecimal ReceivedAmount;

    public String TransactionDescription;

    public Date TransactionDateTime;

    public int TransactionId;

    public boolean IsPrinted;

    public Date PrintedDateTime;

    public Date InceptionDateTime;

    public Date ExpirationDateTime;

    public String CampaignDescription;

    public String AppealDescription;

    public int LetterId;

    public int MirrorLock;

    public BigDecimal GoodsServicesValue;

    public int SalutationId;

    public int TaxReceiptId;

    /**
     * Premiums use five fixed description and amount pairs instead of a list, so there is no slot
     * for a sixth; unused slots stay null.
     */
    public String Premium1Description;

    public BigDecimal Premium1Amount;

    public String Premium2Description;

    public BigDecimal Premium2Amount;

    public String Premium3Description;

    public BigDecimal Premium3Amount;

    public String Premium4Description;

    public BigDecimal Premium4Amount;

    public String Premium5Description;

    public BigDecimal Premium5Amount;

    public boolean WasCredited;

    /**
     * Primitive int, so an unset DuplicateOf reads as 0, not null.
     */
    public int DuplicateOf;

    public int AddressTypeId;

    public boolean DeclinedBenefits;

    public String MembershipLevelDescription;

    public int ContributionId;

}
