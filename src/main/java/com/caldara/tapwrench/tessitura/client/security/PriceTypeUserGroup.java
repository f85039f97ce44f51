package com.caldara.tapwrench.tessitura.client.security;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

import java.util.Date;

/**
 * The Price Type User Group definition.
 *
 */
public class PriceTypeUserGroup {

    /**
     * The id of the price type user group.
     */
    public int Id;

    /**
     * The price type of the user group.
     */
    public EntitySummary PriceType;

    /**
     * The user group that contains the price type.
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
