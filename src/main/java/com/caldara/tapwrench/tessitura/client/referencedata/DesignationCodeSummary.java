package com.caldara.tapwrench.tessitura.client.referencedata;

/**
 * Summary information about a DesignationCode.
 */
public class DesignationCodeSummary {
    /**
     * Reference ID for this system record.
     *
     */
    public int Id;

    /**
     * Free-text description.
     *
     */
    public String Description;

    /**
     * Indicates if this entry is available.
     *
     */
    public boolean Inactive;
}
