/*
 * Groups a described list of Screen objects under one map ID.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class ScreenMap {
	public int Id;
	public String Description;
	public Screens Screens;
}
