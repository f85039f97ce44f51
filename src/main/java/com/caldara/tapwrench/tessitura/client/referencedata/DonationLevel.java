package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

/**
 * A donation level, attached to donation products.
 */
public class DonationLevel {
    /**
     * Identifies the donation level.
     *
     */
    public int Id;

    /**
     * Description of the level.
     *
     */
    public String	Description;

    /**
     * The program type of this level, if any.
     *
     */
    public ProgramType ProgramType;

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
