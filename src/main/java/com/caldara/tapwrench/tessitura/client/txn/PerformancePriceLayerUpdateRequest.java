/*
 * Carries layer data as a raw byte array, null until set.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class PerformancePriceLayerUpdateRequest {
	public byte[] Layers;
}
