/*
 * One declined automated billing charge: the batch, run, constituent and account it belongs to,
 * the decline date, code and reason, the request date and the BigDecimal amount.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

public class AutomatedBillingRejection {

    public int Id;
    public int BatchId;
    public int ConstituentId;
    public int AccountId;
    public String AccountNumber;
    public Date AccountExpiryDateTime;
    public Date DeclinedDate;
    public String DeclinedCode;
    public String DeclinedReason;
    public Date RequestDate;
    public BigDecimal Amount;
    public int AutomatedBillingRunId;

}
