/*
 * Short form of a list returned by a search, with its size and creator.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

import java.util.Date;

public class ListSearchResult {

	public int Id;

	public String Description;

	public Date LastUsedDateTime;

	public int ConstituentCount;

	public String CreatedBy;

}
