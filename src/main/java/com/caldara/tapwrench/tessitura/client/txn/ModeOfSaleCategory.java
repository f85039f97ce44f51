package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

/**
 * <p/>
 * Mode of Sale Category class.
 * <p>
 * Represents a Mode of Sale Category used in Tessitura.
 */
public class ModeOfSaleCategory {

    /**
     * Unique identifier of the mode of sale category.
     */
    public int Id;

    /**
     * Description of the mode of sale category.
     */
    public String Description;

    /**
     * Indicates whether the category has been set to inactive.
     */
    public boolean Inactive;

    /**
     * Abbreviated text for the mode of sale category.
     */
    public String ShortDescription;

    /**
     * Display sequence for a mode of sale category.
     */
    public int Sequence;

    /**
     * User name for the user that created the category record.
     */
    public String CreatedBy;

    /**
     * Date and time that the category record was created.
     */
    public Date CreatedDateTime;

    /**
     * User name for the user that updated the category record.
     */
    public String UpdatedBy;

    /**
     * Date and time that the category record was updated.
     */
    public Date UpdatedDateTime;

    /**
     * Workstation used to create the category record.
     */
    public String CreateLocation;
}
