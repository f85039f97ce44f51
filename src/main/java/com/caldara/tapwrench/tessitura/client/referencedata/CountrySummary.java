package com.caldara.tapwrench.tessitura.client.referencedata;

/**
 * Summary information about a Country.
 */
public class CountrySummary {
    /**
     * Identifies the country.
     *
     */
    public int	Id;

    /**
     * Description of the country.
     *
     */
    public String Description;

    /**
     * Indicates if this entry is available.
     *
     */
    public boolean		Inactive;
}
