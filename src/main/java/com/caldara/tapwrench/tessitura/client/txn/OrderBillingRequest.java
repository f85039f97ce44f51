package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p/>
 * Request object for generating order bills
 * <p>
 *
 * @see #MinNumberOfBillsToPrint
 * @see #MaxNumberOfBillsToPrint
 */
public class OrderBillingRequest {

    /**
     * Start date, start will be inclusive
     */
    public Date StartDateTime;

    /**
     * End date, end will be inclusive
     */
    public Date EndDateTime;

    /**
     * @see #StartDateTime
     */
    public Date OrderStartDateTime;

    /**
     * @see #EndDateTime
     */
    public Date OrderEndDateTime;

    /**
     * Batch type
     */
    public int BatchTypeId;

    /**
     * Billing type
     */
    public int BillingTypeId;

    /**
     * Media type
     */
    public int MediaTypeId;

    /**
     * Appeal ID
     */
    public int AppealId;

    /**
     * originating account number
     */
    public int ListId;

    /**
     * payment method group to use to select orders with
     */
    public int PaymentMethodGroupId;

    /**
     * performance start date
     */
    public Date PerformanceStartDateTime;
    /**
     * @see #PerformanceStartDateTime
     */
    public Date CutoffDateTime;

    /**
     * performance end date
     */
    public Date PerformanceEndDateTime;

    /**
     * if true - orders will be requested  only if bills are due.
     * Otherwise, all possible order bills will be generated.
     */
    public boolean ShouldUpdate;

    /**
     * Minimum bill amount
     */
    public BigDecimal MinAmount;

    /**
     * Defines the user identifier for a Web Object (WWW) that requires a user identifier for a specific permission as set up in Security > User Permissions.
     * For the WWW object (Web Catalog), this user identifier should have read-only permissions.
     */
    public String UserId;

    /**
     * One or more new source names to apply to the orders that are billed
     */
    public String NewSourceDescription;

    /**
     * At least one seasons associated with the performance
     */
    public String Seasons;

    /**
     * At least one ModeOfSaleIds associated with the orders
     */
    public String ModesOfSale;

    /**
     * @see #MaxNumberOfBillsToPrint
     */
    public int MinNumberOfBillsToPrint;

    /**
     * @see #MinNumberOfBillsToPrint
     */
    public int MaxNumberOfBillsToPrint;
}
