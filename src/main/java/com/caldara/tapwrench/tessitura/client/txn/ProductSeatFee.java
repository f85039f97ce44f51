/*
 * Pairs a zone and price type with a price, a fee amount and that fee's summary.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;

public class ProductSeatFee {
	public int ZoneId;
	public int PriceTypeId;
	public BigDecimal Price;
	public BigDecimal FeeAmount;
	public SeatFeeSummary Fee;
}
