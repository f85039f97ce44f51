package com.caldara.tapwrench.tessitura.client.security;

import java.util.Date;

/**
 *
 * Class to encapsulate a user group. User groups are used to control permissions
 * for users in a system.
 *
 */
public class UserGroup  {

    /**
     * The unique identifier for the UserGroup.
     */
    public String Id;

    /**
     * The name of the user group.
     */
    public String Name;

    /** The description of the user group.
     */
    public String Description;

    /**
     * Specifies whether the UserGroup is for an administrator.
     */
    public boolean IsAdmin;

    /**
     * Specifies whether the UserGroup has access to the ThickClient.
     */
    public boolean AllowApp;

    /**
     * Specifies whether the UserGroup has access to the tablet app.
     */
    public boolean AllowTablet;

    /**
     * Specifies whether the UserGroup has access to the On The Go App.
     */
    public boolean AllowOnTheGo;

    /**
     * Specifies whether the UserGroup has access to analytics.
     */
    public boolean AllowAnalytics;

    /**
     * The Division definition associated with the user group.
     */
    public Division Division;

    /**
     * The date and time this record was updated.
     */
    public Date UpdatedDateTime;

    /**
     * The user who updated this record.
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
