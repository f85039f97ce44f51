package com.caldara.tapwrench.tessitura.client.security;

import com.caldara.tapwrench.tessitura.client.crm.ConstituentDisplaySummary;

/**
 * The web login validation response (add, login, etc.)
 *
 */
public class WebLoginValidationResponse {

    /**
     * The login status, if valid or not.
     */
    public boolean IsAuthenticated;

    /**
     * The constituent that have been authenticated.
     */
    public ConstituentDisplaySummary Constituent;
}
