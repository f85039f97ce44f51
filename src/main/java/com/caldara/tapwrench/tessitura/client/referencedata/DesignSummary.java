package com.caldara.tapwrench.tessitura.client.referencedata;

/**
 * Summary information about a Design.
 */
public class DesignSummary {
    /**
     * Identifies the design.
     *
     */
    public int	Id;

    /**
     * Description of the ticket design.
     *
     */
    public String	Description;
}
