package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

/**
 * Used to group similar fee types together.
 */
public class FeeCategory {
    /**
     * Reference ID for this system record.
     *
     */
    public int	Id;

    /**
     * Description of the fee category.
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
