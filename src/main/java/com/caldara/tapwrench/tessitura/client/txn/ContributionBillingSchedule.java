/*
 * One billing installment of a contribution: BigDecimal amounts due and received, a due date, two
 * status strings, a transaction id and creation stamps.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

public class ContributionBillingSchedule {

    public int Id;

    public int ContributionId;

    public BigDecimal AmountDue;

    public BigDecimal AmountReceived;

    public Date DueDateTime;

    public String ReceivedStatus;

    public String Status;

    public int TransactionId;

    public String CreatedBy;

    public Date CreatedDateTime;

    public int MirrorLock;

}
