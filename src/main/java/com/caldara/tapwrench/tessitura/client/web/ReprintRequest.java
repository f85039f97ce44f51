/*
 * Plain data holder: an order id and an email address.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class ReprintRequest {

    public int OrderId;
    public String EmailAddress;
}
