/*
 * Pairs a performance id with its count of price layers.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class PerformancePriceLayerCount {
	public int LayerCount;
	public int PerformanceId;
}
