/*
 * Plain data holder: business unit id, IP address, organization and user group.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class BusinessFacingSessionRequest {

    public int BusinessUnitId;
    public String IpAddress;
    public String Organization;
    public String UserGroup;
}
