/*
 * Describes one ticket history line for a constituent. It joins summaries from the reference data,
 * transaction and common packages: mode of sale, production, season, title, theater, zone, price
 * type and rule. Unlike Ranking or SpecialActivity, it carries no create or update audit fields.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.TheaterSummary;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSaleSummary;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSummary;
import com.caldara.tapwrench.tessitura.client.txn.TitleSummary;
import com.caldara.tapwrench.tessitura.client.txn.ZoneSummary;

import java.math.BigDecimal;

public class TicketHistory {

    public int Id;
    /**
     * BigDecimal keeps monetary amounts as exact decimal digits.
     */
    public BigDecimal Amount;
    public ModeOfSaleSummary ModeOfSale;
    /**
     * Locations is held as a single String field rather than a list type.
     */
    public String Locations;
    public ProductionSummary Production;
    public String Role;
    public HistoryOrderSummary Order;
    public EntitySummary PriceType;
    public int NumberOfSeats;
    public HistoryPerformanceSummary Performance;
    public int ConstituentId;
    public EntitySummary Rule;
    public SeasonSummary Season;
    public EntitySummary ProductionSeason;
    public String TicketType;
    public HistoryPackageSummary Package;
    public TitleSummary Title;
    public TheaterSummary Theater;
    public ZoneSummary Zone;
}
