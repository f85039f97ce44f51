package com.caldara.tapwrench.tessitura.client.referencedata;

/**
 * Summary information about a FeeCategory.
 */
public class FeeCategorySummary {
    /**
     * Reference ID for this system record.
     *
     */
    public int	Id;

    /**
     * Description of the fee category.
     *
     */
    public String	Description;

    /**
     * Indicates if this entry is available.
     *
     */
    public boolean		Inactive;
}
