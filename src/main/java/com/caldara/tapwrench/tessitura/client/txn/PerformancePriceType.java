/*
 * Holds one price type within a price layer of a performance, with account, designation and ticket
 * design ids, a start and end window, audit fields and its own price list.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class PerformancePriceType {
	public boolean BaseIndicator;
	public String CreateLocation;
	public String CreatedBy;
	public Date CreatedDateTime;
	public int DesignationCodeId;
	public Date EffectiveDateTime;
	public Date EndDateTime;
	public int GlAccountId;
	public int Id;
	public boolean IsWithinDateRange;
	public int PerformanceId;
	public int PerformancePriceLayerId;
	public int PriceTypeId;
	public int ResaleAccountId;
	public Date StartDateTime;
	public int TicketDesignId;
	public String UpdatedBy;
	public Date UpdatedDateTime;
	public PerformancePrices PerformancePrices;
}
