package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

/**
 * Specifies the gift aid document status.
 */
public class GiftAidDocumentStatus {
    /**
     * Unique identifier that indicates the status for this gift aid document.
     *
     */
    public int	Id;

    /**
     * Description of the status for the gift aid document.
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
