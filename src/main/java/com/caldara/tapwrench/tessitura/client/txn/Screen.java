/*
 * Describes a screen grid by RowCount and ColumnCount, four int up, down, left and right links,
 * and its house map rectangles.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class Screen {
	public int Id;
	public String Description;
	public int RowCount;
	public int ColumnCount;
	public int ScreenUp;
	public int ScreenDown;
	public int ScreenLeft;
	public int ScreenRight;
	public HouseMapRectangles HouseMapRectangles;
}
