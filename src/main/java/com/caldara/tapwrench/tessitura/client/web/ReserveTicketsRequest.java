/*
 * Plain data holder for reserving seats at one performance: price type, seat count, zone,
 * requested seats, special requests and seating flags.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class ReserveTicketsRequest {

    public int PerformanceId;
    public int PriceType;
    public int NumberOfSeats;
    public int ZoneId;
    public String RequestedSeats;
    public String SpecialRequests;
    public boolean LeaveSingleSeats;
    public boolean NoStairs;
}
