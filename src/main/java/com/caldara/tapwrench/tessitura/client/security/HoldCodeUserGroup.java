package com.caldara.tapwrench.tessitura.client.security;

import com.caldara.tapwrench.tessitura.client.txn.HoldCodeSummary;

import java.util.Date;

/**
 * The hold code user group definition.
 *
 */


public class HoldCodeUserGroup {

    /**
     * The id of the hold code user group.
     */
    public int Id;

    /**
     * The hold code of the user group.
     */
    public HoldCodeSummary HoldCode;

    /**
     * The user group that owns the hold code.
     */
    public String UserGroupId;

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
