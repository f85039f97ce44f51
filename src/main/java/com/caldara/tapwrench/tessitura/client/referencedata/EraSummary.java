package com.caldara.tapwrench.tessitura.client.referencedata;

/**
 * Summary information about an Era.
 */
public class EraSummary {
    /**
     * Reference ID of a historical era.
     *
     */
    public int	Id;

    /**
     * Description of the historical era.
     *
     */
    public String	Description;
}
