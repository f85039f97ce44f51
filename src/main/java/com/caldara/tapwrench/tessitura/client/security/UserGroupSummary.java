package com.caldara.tapwrench.tessitura.client.security;

/**
 *
 * A summary of a user group. Useful for binding to lists of
 * user groups in a dropdown, etc.
 *
 */
public class UserGroupSummary  {

    /**
     * The unique identifier for the usergroup.
     */
    public String Id;

    /**
     * The name of the user group.
     */
    public String Name;

    /**
     * The description of the user group.
     */
    public String Description;

    /**
     * If the user group is an administrator.
     */
    public boolean IsAdmin;
}
