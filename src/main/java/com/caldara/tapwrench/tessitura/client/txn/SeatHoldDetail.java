/*
 * Like SeatHold, but with the full hold code detail and a priority.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class SeatHoldDetail {
	public int SeatId;
	public HoldCodeDetail HoldCodeDetail;
	public Date EndDate;
	public int Priority;
}
