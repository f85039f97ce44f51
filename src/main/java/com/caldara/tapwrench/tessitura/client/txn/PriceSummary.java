/*
 * Public-field price row keyed by price type, zone and performance ids, with BigDecimal prices and
 * flags; Prices holds a list of these.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;

public class PriceSummary {
    public int PriceTypeId;
    public int PerformancePriceTypeId;
    public int ModeOfSaleOfferId;
    public int ZoneId;
    public int PerformanceId;
    public BigDecimal Price;
    public BigDecimal MinPrice;
    public boolean Enabled;
    public boolean Offer;
    public boolean IsBest;
    public boolean IsBase;
    public int PackageId;
    public int ParentPackageId;
}
