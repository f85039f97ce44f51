package com.caldara.tapwrench.tessitura.client.security;

/**
 * An authentication request to the system via either the
 * validate or login web service methods.
 *
 */
public class AuthenticationRequest {

    /**
     * The user's name as it is defined in the system.
     */
    public String UserName;

    /**
     * The user's password as it is defined in the system.
     */
    public String Password;

    /**
     * The User Group that the user is logging into.
     */
    public String UserGroup;

    /**
     * A optional machine location for where this user is logging into. Used for registered machines
     * only.
     */
    public String MachineLocation;
}
