package com.caldara.tapwrench.tessitura.client.txn;

/**
 *PerformanceZoneAvailabilityWithConstituent
 * Represents zone and performance constituent availability line item
 */
public class PerformanceZoneAvailabilityWithConstituent {
    public int Id;
    public int PerformanceId;
    public ZoneSummary Zone;
    /**
     * ConstituentAvailableCount and AvailableCount are separate counts. An absent value reads as
     * 0, so a missing count cannot be told from an empty one.
     */
    public int ConstituentAvailableCount;
    public int AvailableCount;

}
