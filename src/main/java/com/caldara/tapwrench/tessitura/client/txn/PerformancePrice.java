/*
 * Holds one price for a performance, price type and zone, each referenced by int id, with the
 * price and minimum as BigDecimal.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

public class PerformancePrice {
	public boolean EditIndicator;
	public Date EffectiveDateTime;
	public boolean Enabled;
	public boolean HasEvents;
	public int Id;
	public boolean IsPriceBasedOnCurrentEvent;
	public BigDecimal MinPrice;
	public int PerformanceId;
	public int PerformancePriceTypeId;
	public BigDecimal Price;
	public int ZoneId;
}
