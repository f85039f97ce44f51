/*
 * Records one price change entry: the action, user and location, plus the price, minimum, zone,
 * price type and layer values and the time window in effect for it.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

public class PerformancePriceAuditEntry {
	public String Action;
	/**
	 * Naming this field Date makes a bare Date used as an expression inside this class refer to
	 * the field, not java.util.Date.
	 */
	public Date Date;
	public boolean EditIndicator;
	public boolean Enabled;
	public Date EndDateTime;
	public Date EventDateTime;
	public String Location;
	public BigDecimal MinPrice;
	public String PerformanceCode;
	public int PerformanceId;
	public int PerformancePriceTypeId;
	public BigDecimal Price;
	public int PriceLayerId;
	public String PriceLayerTypeDescription;
	public String PriceTypeDescription;
	public int PriceTypeId;
	public Date StartDateTime;
	public String User;
	public String ZoneDescription;
	public int ZoneId;
}
