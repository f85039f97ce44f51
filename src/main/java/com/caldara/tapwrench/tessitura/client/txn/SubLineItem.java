/*
 * Describes one sub line item of an order: its line item, recipient, zone, seat, price types,
 * status, ticket number, amounts, nested details and applied pricing rule, plus audit fields.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

public class SubLineItem {
	public int Id;
	public int OrderId;
	public int LineItemId;
	public int RecipientId;
	public int ZoneId;
	public int SeatId;
	/**
	 * The two price type IDs are boxed Short and can be null, while the other IDs are ints that
	 * read 0 when unset.
	 */
	public Short OriginalPriceTypeId;
	public Short PriceTypeId;
	public int ReturnParentSubLineItemId;
	public BigDecimal UnAllocatedDiscount;
	public int StatusId;
	public int UnseatableReasonId;
	public int TicketNumber;
	public BigDecimal TotalDue;
	public int PriceTypeReasonId;
	public boolean ApplyPricing;
	public SubLineItemDetails SubLineItemDetails;
	public String RuleIndicator;
	public String CreateLocation;
	public String CreatedBy;
	public Date CreatedDateTime;
	public String UpdatedBy;
	public Date UpdatedDateTime;
	public SubLineItemPricingRule AppliedRule;
}
