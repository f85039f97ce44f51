package com.caldara.tapwrench.tessitura.client.security;

import com.caldara.tapwrench.tessitura.client.referencedata.BatchTypeSummary;

import java.util.Date;

/**
 * The batch type User Group definition.
 *
 */
public class BatchTypeUserGroup {

    /**
     * The id of the batch type user group.
     */
    public int Id;

    /**
     * The batch type of the user group.
     */
    public BatchTypeSummary BatchType;

    /**
     * The user group that has access to the batch type.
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
