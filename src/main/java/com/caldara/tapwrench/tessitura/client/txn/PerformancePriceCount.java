/*
 * Wraps a single int count, which is 0 until assigned.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class PerformancePriceCount {
	public int Count;
}
