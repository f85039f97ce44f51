/*
 * Bundles a set of login credentials with a TemplateRestClient in two public, mutable fields.
 */
package com.caldara.tapwrench.tessitura.client.templates;

import com.caldara.tapwrench.tessitura.client.crm.LoginCredentials;

public class LoginCredentialsModel {
    public LoginCredentials LoginCredentials;
    public TemplateRestClient RestClient;
}
