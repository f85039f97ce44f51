/*
 * Plain data holder: whether the email was sent, and a message.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class EmailTicketsResponse {

    public boolean EmailSent;
    public String Message;
}
