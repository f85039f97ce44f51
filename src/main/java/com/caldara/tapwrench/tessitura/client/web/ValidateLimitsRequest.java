/*
 * Request naming a performance, package, price type and seat count to check.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class ValidateLimitsRequest {

    public int PerformanceId;
    public int PackageId;
    public int PriceTypeId;
    public int SeatCount;
}
