package com.caldara.tapwrench.tessitura.client.referencedata;

/**
 * Summary information about a EmarketIndicator.
 */
public class EmarketIndicatorSummary {
    /**
     * Unique identifier of the email indicator.
     *
     */
    public int	Id;

    /**
     * Description of the indicator.
     *
     */
    public String	Description;

    /**
     * Indicates if this entry is available.
     *
     */
    public boolean		Inactive;
}
