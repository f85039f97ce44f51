package com.caldara.tapwrench.tessitura.client.referencedata;

/**
 * Summary information about a DiscountType.
 */
public class DiscountTypeSummary {
    /**
     * Identifies the discount type.
     *
     */
    public int	Id;

    /**
     * Discount description.
     *
     */
    public String	Description;

    /**
     * Indicates if this entry is available.
     *
     */
    public boolean		Inactive;
}
