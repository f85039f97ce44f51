package com.caldara.tapwrench.tessitura.client.security;

import java.util.Date;

/**
 *
 * Class to encapsulate user preferences
 *
 */
public class UserPreference  {

    /**
     * The unique identifier for the UserPreference.
     */
    public int Id;

    /**
     * The preference key.
     */
    public String Key;

    /**
     * The preference value.
     */
    public String Value;

    /**
     * The date and time this record was updated.
     */
    public Date UpdatedDateTime;

    /**
     * The user who updated the record.
     */
    public String UpdatedBy;

    /**
     * The date this record was created.
     */
    public Date CreatedDateTime;

    /**
     * The user who created this record.
     */
    public String CreatedBy;

    /**
     * The computer from which the creation was performed.
     */
    public String CreateLocation;
}
