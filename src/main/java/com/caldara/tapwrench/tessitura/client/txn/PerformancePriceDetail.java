/*
 * Holds one price with its events; unlike PerformancePrice, PerformancePriceType and Zone are bare
 * ints without an Id suffix, and no PerformanceId is kept.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

public class PerformancePriceDetail {
	public boolean EditIndicator;
	public Date EffectiveDateTime;
	public boolean Enabled;
	public boolean HasEvents;
	public int Id;
	public boolean IsPriceBasedOnCurrentEvent;
	public BigDecimal MinPrice;
	public int PerformancePriceType;
	public BigDecimal Price;
	public PriceEvents PriceEvents;
	public int Zone;
}
