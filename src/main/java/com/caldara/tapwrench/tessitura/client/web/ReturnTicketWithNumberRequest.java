/*
 * Plain data holder naming the ticket to return by its ticket number.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class ReturnTicketWithNumberRequest {

    public String TicketNumber;
}
