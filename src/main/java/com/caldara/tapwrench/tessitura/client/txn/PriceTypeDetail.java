/*
 * Public-field price type detail scoped by package, super package and performance ids, listing its
 * zones, flags, terms, seat cap and rank, with no logic.
 */
package com.caldara.tapwrench.tessitura.client.txn;

/**
 *
 PriceTypeDetail
 Data object containing price type detail info
 */
public class PriceTypeDetail {
    public int PriceTypeId;
    public String Description;
    public String ShortDescription;
    public ZoneSummaries Zones;
    public int PackageId;
    public int SuperPackageId;
    public int PerformanceId;
    public boolean DefaultIndicator;
    public boolean Offer;
    public boolean IsBest;
    public boolean ReasonIndicator;
    public String Terms;
    public int MaxSeats;
    public int Rank;
}
