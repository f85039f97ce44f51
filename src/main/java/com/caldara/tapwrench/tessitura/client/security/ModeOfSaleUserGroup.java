package com.caldara.tapwrench.tessitura.client.security;

import com.caldara.tapwrench.tessitura.client.txn.ModeOfSale;

import java.util.Date;

/**
 * The Mode of Sale User Group definition.
 *
 */
public class ModeOfSaleUserGroup  {
    /**
     * The id of the mode of sale user group.
     */
    public int Id;

    /**
     * The mode of sale of the user group.
     */
    public ModeOfSale ModeOfSale;

    /**
     * The user group that uses the mode of sale.
     */
    public String UserGroupId;

    /**
     * if this mode of sale is the default for this user group
     */
    public boolean DefaultIndicator;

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
