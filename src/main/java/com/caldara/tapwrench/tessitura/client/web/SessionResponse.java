/*
 * Plain data holder wrapping the session key.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class SessionResponse {

    public String SessionKey;
}
