package com.caldara.tapwrench.tessitura.client.referencedata;

/**
 * Summary information about an EmailProfile.
 */
public class EmailProfileSummary {
    /**
     * Identifies the email profile.
     *
     */
    public int	Id;

    /**
     * Description of the email profile.
     *
     */
    public String	Description;

    /**
     * Indicates if this entry is available.
     *
     */
    public boolean		Inactive;
}
