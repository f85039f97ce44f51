package com.caldara.tapwrench.tessitura.client.security;

import com.caldara.tapwrench.tessitura.client.common.User;

/**
 * The response from the system to the Authentication Request to
 * the client
 *
 */

public class AuthenticationResponse {

    /**
     * The user associated with the authentication response if the authentication was successful.
     */
    public User User;

    /**
     * Indicates whether the user has been successfully authenticated,
     */
    public boolean IsAuthenticated;

    /**
     * The User Group used to authenticate this user.
     */
    public UserGroupSummary UserGroup;
}
