/*
 * Data holder for one package history row of a constituent: performance count, zone, order,
 * season, package, role, locations, seat count, mode of sale, price type and an amount.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummary;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSaleSummary;
import com.caldara.tapwrench.tessitura.client.txn.ZoneSummary;

import java.math.BigDecimal;

public class PackageHistory
{
    public int Id;
    public int ConstituentId;
    public int PerformanceCount;
    public ZoneSummary Zone;
    public HistoryOrderSummary Order;
    public SeasonSummary Season;
    public HistoryPackageSummary Package;
    public String Role;
    public String Locations;
    public int NumberOfSeats;
    public ModeOfSaleSummary ModeOfSale;
    public EntitySummary PriceType;
    /**
     * Amount is a BigDecimal, so the value keeps exact decimal digits.
     */
    public BigDecimal Amount;
}
