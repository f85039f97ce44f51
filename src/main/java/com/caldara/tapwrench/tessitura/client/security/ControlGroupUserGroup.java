package com.caldara.tapwrench.tessitura.client.security;

/**
 * The Control Group User Group definition.
 *
 */
public class ControlGroupUserGroup {

    /**
     * The id of the user group.
     */
    public int Id;

    /**
     * The id of the control group of the user group.
     */
    public int ControlGroupId;

    /**
     * The id of the user group Id.
     */
    public String UserGroupId;

    /**
     * The edit indicator for the user group.
     */
    public boolean EditIndicator;
}
