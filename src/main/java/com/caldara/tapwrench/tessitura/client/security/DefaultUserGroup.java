package com.caldara.tapwrench.tessitura.client.security;

/**
 * A Default User Group is the User Group that is to be used unless otherwise
 * specified. A default user group can be unique to an administrative user
 * (Users resource) or the administrator can specify a default User group
 * for the entire system.
 *
 */


public class DefaultUserGroup {

    /**
     * The default user group to be used.
     */
    public String UserGroup;
}
