/*
 * Plain data holder for a package seat request: price type, seat count, zone, requested seats,
 * special requests and seating flags.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class AddPackageItemRequest {

    public int PackageId;
    public int PriceType;
    public int NumberOfSeats;
    public int ZoneId;
    public String RequestedSeats;
    public String SpecialRequests;
    public boolean LeaveSingleSeats;
    public boolean NoStairs;
}
