/*
 * Asks for one hold code on one seat, with no end date.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class SeatHoldRequest {
	public int SeatId;
	public int HoldCodeId;
}
