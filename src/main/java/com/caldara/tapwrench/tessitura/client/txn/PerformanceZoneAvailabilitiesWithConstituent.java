package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *PerformanceZoneAvailabilitiesWithConstituent
 * Represents a list of zone and performance constituent availability line items
 */
public class PerformanceZoneAvailabilitiesWithConstituent extends ArrayList<PerformanceZoneAvailabilityWithConstituent> {
}
