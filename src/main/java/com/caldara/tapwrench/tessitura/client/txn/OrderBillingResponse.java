package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;

/**
 * <p/>
 * Order Billing Response Class
 * <p>
 * Response object returned after generating an order bill.
 */
public class OrderBillingResponse {

    /**
     * Order Billing ID
     */
    public int OrderBillingId;

    /**
     * Bill Amount
     */
    public BigDecimal BillAmount;

    /**
     * Constituent ID
     */
    public int ConstituentId;

    /**
     * Appeal ID
     */
    public int AppealId;

    /**
     * Media Type ID
     */
    public int MediaTypeId;

    /**
     * Order ID
     */
    public int OrderId;

    /**
     * Source ID
     */
    public int SourceId;

    /**
     * Campaign ID
     */
    public int CampaignId;

    /**
     * Comment describing the bill
     */
    public String Comment;

    /**
     * Current due price
     */
    public BigDecimal CurrentDueAmount;

    /**
     * Past due amount
     */
    public BigDecimal PastDueAmount;

}
