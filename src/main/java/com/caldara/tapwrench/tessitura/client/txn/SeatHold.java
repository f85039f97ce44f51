/*
 * Records one hold code on one seat, with an end date.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class SeatHold {
	public int SeatId;
	public int HoldCodeId;
	public Date EndDate;
}
