package com.caldara.tapwrench.tessitura.client.referencedata;

/**
 * Summary information about a format.
 */
public class FormatSummary {
    /**
     * Reference ID for this system record.
     *
     */
    public int	Id;

    /**
     * Description of the format description.
     *
     */
    public String	Description;

    /**
     * Indicates if this entry is available.
     *
     */
    public boolean		Inactive;
}
