package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *
 * PerformanceZoneAvailabilities
 * Represents a list of zone and performance line item capacity and soft held count
 */
public class PerformanceZoneAvailabilities extends ArrayList<PerformanceZoneAvailability> {
}
