package com.caldara.tapwrench.tessitura.client.security;

import com.caldara.tapwrench.tessitura.client.txn.PaymentMethodSummary;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The payment method user group definition.
 *
 */
public class PaymentMethodUserGroup {

    /**
     * The id of the payment method user group.
     */
    public int Id;

    /**
     * The payment method of the user group.
     */
    public PaymentMethodSummary PaymentMethod;

    /**
     * The user group that can use the payment type.
     */
    public String UserGroupId;

    /**
     * If this payment method is used as income. If so set to true otherwise set to false;
     */
    public boolean IncomeIndicator;

    /**
     * The maximum refund that this user group can refund by this payment method.
     */
    public BigDecimal MaxRefund;

    /**
     * The user name that updated this user group.
     */
    public String UpdatedBy;

    /**
     * The date and time updated.
     */
    public Date UpdatedDateTime;

    /**
     * The user who created this record.
     */
    public String CreatedBy;

    /**
     * The date this record was created.
     */
    public Date CreatedDateTime;

    /**
     * The computer from which the creation was performed.
     */
    public String CreateLocation;
}
