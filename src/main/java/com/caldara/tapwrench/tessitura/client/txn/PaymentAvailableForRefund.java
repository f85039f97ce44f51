/*
 * A payment that can still be refunded: its amount and the part still available for refund, the
 * method as both id and description, the last four account digits, and whether a controlled batch
 * locks it.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

public class PaymentAvailableForRefund {
    public String AccountLastFour;
    public BigDecimal AvailableForRefundAmount;
    public int Id;
    public boolean IsLockedInControlledBatch;
    public String MerchantId;
    public int OrderIdOrContributionId;
    public BigDecimal PaymentAmount;
    public Date PaymentDateTime;
    public int PaymentMethod;
    public String PaymentMethodDescription;
    public String ProcessorReferenceId;
}
