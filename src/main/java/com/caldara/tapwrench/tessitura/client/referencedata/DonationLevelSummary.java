package com.caldara.tapwrench.tessitura.client.referencedata;

/**
 * Summary information about a DonationLevel.
 */
public class DonationLevelSummary {
    /**
     * Identifies the donation level.
     *
     */
    public int Id;

    /**
     * Description of the level.
     *
     */
    public String	Description;

    /**
     * Indicates if this entry is available.
     *
     */
    public boolean		Inactive;
}
