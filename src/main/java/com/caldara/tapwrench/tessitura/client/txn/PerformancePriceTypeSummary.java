/*
 * Summarizes a price type; PriceTypeId is a boxed Short here, unlike the int in
 * PerformancePriceType, so it may be null. Both a price summary list and a list of price strings
 * are kept.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class PerformancePriceTypeSummary {
	public boolean BaseIndicator;
	public int DesignationCodeId;
	public Date EffectiveDateTime;
	public Date EndDateTime;
	public int GlAccountId;
	public int Id;
	public boolean IsWithinDateRange;
	public int PerformanceId;
	public int PerformancePriceLayerId;
	public Short PriceTypeId;
	public int ResaleAccountId;
	public Date StartDateTime;
	public int TicketDesignId;
	public PerformancePriceSummaries PerformancePrices;
	public PerformancePriceStrings Prices;
}
