/*
 * Describes one seat's screen, section, type, zone and allocation IDs, its row and number as
 * Strings, x and y position, status and hold code, and logical row and number as ints.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class Seat {
	public int Id;
	public int ScreenId;
	public int SectionId;
	public int SeatTypeId;
	public String SeatRow;
	public String SeatNumber;
	public int XPosition;
	public int YPosition;
	public boolean IsSeat;
	public String AisleIndicator;
	public boolean HasStairs;
	public int AllocationId;
	public String DisplayLetter;
	public int SeatStatusId;
	public int HoldCodeId;
	public int LogicalSeatRow;
	public int LogicalSeatNumber;
	public int ZoneId;
}
