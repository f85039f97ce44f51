package com.caldara.tapwrench.tessitura.client.security;

import com.caldara.tapwrench.tessitura.client.txn.HoldCodeSummary;

/**
 * A summary of the Hold Code User Group.
 *
 */

public class HoldCodeUserGroupSummary {

    /**
     * The id of the hold code user group.
     */
    public int Id;

    /**
     * The hold code of the user group (Summary).
     */
    public HoldCodeSummary HoldCode;

    /**
     * The user group of the hold code
     */
    public String UserGroupId;
}
