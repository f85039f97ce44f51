/*
 * Counts the available seats for one screen, section and zone combination.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class SeatSummary {
	public int ScreenId;
	public int SectionId;
	public int ZoneId;
	public int AvailableCount;
}
