package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

/**
 * Used to specify global types of email indication.
 */
public class EmarketIndicator {
    /**
     * Unique identifier of the email indicator.
     *
     */
    public int	Id;

    /**
     * Description of the indicator.
     *
     */
    public String	Description;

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
