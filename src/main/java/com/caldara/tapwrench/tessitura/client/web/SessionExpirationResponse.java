/*
 * Plain data holder carrying a session's expiration as a Date.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.util.Date;

public class SessionExpirationResponse {

    public Date Expiration;
}
