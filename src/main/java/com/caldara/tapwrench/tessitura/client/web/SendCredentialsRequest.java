/*
 * Plain data holder: login name, login type id, email address and service format.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class SendCredentialsRequest {

    public String LoginName;
    public int LoginTypeId;
    public String EmailAddress;
    public String ServiceFormat;
}
