/*
 * Plain data holder: business unit id, IP address and organization.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class SessionRequest {

    public int BusinessUnitId;
    public String IpAddress;
    public String Organization;
}
