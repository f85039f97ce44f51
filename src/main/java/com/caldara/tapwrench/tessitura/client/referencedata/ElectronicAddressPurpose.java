package com.caldara.tapwrench.tessitura.client.referencedata;

/**
 * An electronic address "purpose" code.
 */
public class ElectronicAddressPurpose {
    /**
     * Unique identifier for a "use" code.
     *
     */
    public int	Id;

    /**
     * Purpose for the code.
     *
     */
    public String	Description;

    /**
     * specifies whether this item is no longer available for use within the system.
     *
     */
    public boolean		Inactive;
}
