/*
 * Pairs id Strings for performances, price types and layer types with one set of account, ticket
 * design, base flag and date values.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class PerformancePriceTypeUpdateRequest {
	public String PerformanceIds;
	public String PriceTypeIds;
	public String PriceLayerTypeIds;
	public boolean BaseIndicator;
	public int DesignationCodeId;
	public Date EndDateTime;
	public int GlAccountId;
	public int ResaleAccountId;
	public Date StartDateTime;
	public int TicketDesignId;
}
