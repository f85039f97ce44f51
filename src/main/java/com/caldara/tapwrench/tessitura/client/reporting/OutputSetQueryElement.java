package com.caldara.tapwrench.tessitura.client.reporting;

import com.caldara.tapwrench.tessitura.client.referencedata.QueryElementSummary;

/**
 * One query element in an output set. Rank and IncludePrimaryAffiliation are primitives, so unset
 * means 0 and false.
 */
public class OutputSetQueryElement {

	public int Id;

	/***
	 * If set, renames element in query output and list builder output.
	 */

	public String DescriptionRenamed;

	/***
	 * If set, new element will be added to query screen in list builder
	 * and/or query screen output set builder.
	 */

	public int Rank;

	/***
	 * If set, pulls in client services primary or secondary home address
	 * instead of just primary address.
	 */

	public boolean IncludePrimaryAffiliation;

	/***
	 * Description from control table, if available.
	 */

	public QueryElementSummary QueryElement;

	/**
	 * A primitive boolean; absent input reads as false, leaving the element active.
	 */
	public boolean Inactive;

}
