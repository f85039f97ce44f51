package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.SectionSummaries;

/**
  *PerformanceZoneAvailability
 * Represents zone and performance line item capacity and soft held count
 */
public class PerformanceZoneAvailability {
    /**
     * Within this class the simple name SectionSummaries resolves to this field, not the type, so
     * static members of the type need the full package name here.
     */
    public int PerformanceId;
    public ZoneSummary Zone;
    public boolean Inactive;
    /**
     * AvailableCount is a primitive int, so an absent count reads as 0.
     */
    public int AvailableCount;
    public SectionSummaries SectionSummaries;
}
