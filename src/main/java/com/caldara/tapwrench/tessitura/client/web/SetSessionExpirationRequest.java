/*
 * Plain data holder carrying an expiration as a plain int, unlike the Date in
 * SessionExpirationResponse.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class SetSessionExpirationRequest {

    public int Expiration;
}
