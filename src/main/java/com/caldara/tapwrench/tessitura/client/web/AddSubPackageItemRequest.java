/*
 * Plain data holder shaped like a package seat request, adding the parent package id and the
 * package line item it goes under.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class AddSubPackageItemRequest {

    public int PackageId;
    public int ParentPackageId;
    public int PackageLineItemId;
    public int PriceType;
    public int NumberOfSeats;
    public int ZoneId;
    public String RequestedSeats;
    public String SpecialRequests;
    public boolean LeaveSingleSeats;
    public boolean NoStairs;
}
