package com.caldara.tapwrench.tessitura.client.security;

/**
 * Represents a credential validation request for the web.
 *
 */
public class WebLoginValidationRequest {

    /**
     * The login name.
     */
    public String LoginName;

    /**
     * The password for the request.
     */
    public String Password;

    /**
     * The login type Id.
     */
    public int LoginTypeId;
}
