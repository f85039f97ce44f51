package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

/**
 * Used to indicate how a ticket will be delivered.
 */
public class DeliveryMethod {
    /**
     * Unique identifier for a delivery method.
     *
     */
    public int	Id;

    /**
     * Description of the method.
     *
     */
    public String	Description;

    /**
     * Indicates whether an address is required.
     *
     */
    public boolean		RequireAddress;

    /**
     * Indicates whether the order can be printed at home.
     *
     */
    public boolean		PrintAtHome;

    /**
     * Indicates if this entry is available.
     *
     */
    public boolean		Inactive;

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
