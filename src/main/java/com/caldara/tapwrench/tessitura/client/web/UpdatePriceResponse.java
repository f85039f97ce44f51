/*
 * Result of a price update for one line item. It identifies the seat, package, price type and
 * zone, and carries amounts plus an Error and Status text pair.
 */
package com.caldara.tapwrench.tessitura.client.web;

import java.math.BigDecimal;

public class UpdatePriceResponse {

    public int LineItemId;
    public int PerformanceId;
    public int SeatNumber;
    public int PackageId;
    public int PriceTypeId;
    public int ZoneId;
    public BigDecimal DueAmount;
    public BigDecimal NonDiscountPrice;
    public int SubLineItemId;
    public String Error;
    public String Status;
}
