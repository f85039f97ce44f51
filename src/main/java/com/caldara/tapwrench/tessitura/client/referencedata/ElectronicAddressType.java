package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

/**
 * Used to specify the type of data stored in an electronic address.
 */
public class ElectronicAddressType {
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

    /**
     * The control group of this electronic address type, if any.
     *
     */
    public ControlGroupSummary	ControlGroup;

    /**
     * Date and time at which the object was created.
     *
     */
    public Date	CreatedDateTime;

    /**
     * The system user who created the object.
     *
     */
    public String	CreatedBy;

    /**
     * Indicates location from which the object was created.
     *
     */
    public String	CreateLocation;

    /**
     * Date and time at which the object was last updated.
     *
     */
    public Date	UpdatedDateTime;

    /**
     * The system user who last updated the object.
     *
     */
    public String	UpdatedBy;
}
