package com.caldara.tapwrench.tessitura.client.security;

import com.caldara.tapwrench.tessitura.client.referencedata.ConstituencyTypeSummary;

import java.util.Date;

/**
 * Class to represent permissions that the users of a particular
 * user group have to a particular application object.
 *
 * Permissions can be applied to a user group for a particular application object
 * or to a particular constituency.
 *
 */

public class ObjectPermission {

    /**
     * Creates a newly allocate ObjectPermission object
     */
    public ObjectPermission() {}

    /**
     * The unique identifier for the ObjectPermission.
     */
    public int Id;

    /**
     * The User Group associated with the ObjectPermission.
     */
    public UserGroup UserGroup;

    /**
     * The object for which the permissions are assigned
     */
    public ApplicationObject ApplicationObject;

    /**
     * The constituency type related to the ObjectPermission.
     */
    public ConstituencyTypeSummary Constituency;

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


    /**
     * Whether the user can modify constituents (and constituency types).
     */
    public String CanEdit;

    /**
     * Whether the user can create constituents (and constituency types).
     */
    public String CanCreate;

    /**
     * Whether the user can delete constituents (and constituency types).
     */
    public String CanDelete;

    /**
     * Whether the user can view constituents (and constituency types).
     */
    public String CanView;
}
