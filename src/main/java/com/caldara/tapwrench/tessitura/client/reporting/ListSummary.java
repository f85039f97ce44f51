/*
 * Minimal reference to a list: its id, description, size and inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

public class ListSummary {

	/***
	 * also known as ListIdentifier.
	 */

	public int Id;

	public String Description;

	public int ConstituentCount;

	public boolean Inactive;

}
