/*
 * Request body holding one value, the session key to transfer to.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class TransferSessionRequest {

    public String NewSessionKey;
}
