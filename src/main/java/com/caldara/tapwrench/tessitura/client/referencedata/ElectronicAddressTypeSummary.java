package com.caldara.tapwrench.tessitura.client.referencedata;

/**
 * Summary information about a ElectronicAddressType.
 */
public class ElectronicAddressTypeSummary {
    /**
     * Unique identifier.
     *
     */
    public int	Id;

    /**
     * Description of the data for this electronic address type.
     *
     */
    public String	Description;

    /**
     * Indicates if this entry is available.
     *
     */
    public boolean		Inactive;

    /**
     * true if this electronic address type is an email address; otherwise, false.
     *
     */
    public boolean		IsEmail;
}
