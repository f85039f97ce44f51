package com.caldara.tapwrench.tessitura.client.security;

import java.util.Date;

/**
 * The Reference Table User Group definition.
 *
 */


public class ReferenceTableUserGroup {

    /**
     * The id of the reference table user group.
     */
    public int Id;

    /**
     * The name of the reference table.
     */
    public String TableName;

    /**
     * The user group that can edit of the reference table.
     */
    public String UserGroupId;

    /**
     * Whether the user group can edit the reference table.
     */
    public boolean CanEdit;

    /**
     * The user name that updated this user group.
     */
    public String UpdatedBy;

    /**
     * The date and time updated.
     */
    public Date UpdatedDateTime;

    /**
     * The user who created this record.
     */
    public String CreatedBy;

    /**
     * The date this record was created.
     */
    public Date CreatedDateTime;

    /**
     * The computer from which the creation was performed.
     */
    public String CreateLocation;
}
