/*
 * Plain data holder naming the ticket to return by performance id and seat id.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class ReturnTicketWithSeatRequest {

    public int PerformanceId;
    public int SeatId;
}
