/*
 * An output set's description, flags and audit fields, with its chosen query elements held in an
 * OutputSetQueryElements list.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;

import java.util.Date;

public class OutputSet {

	public int Id;

	public ControlGroupSummary ControlGroup;

	public String CreatedBy;

	public Date CreatedDateTime;

	public Date LastUsedDateTime;

	public String UpdatedBy;

	public Date UpdatedDateTime;

	public boolean EditIndicator;

	public boolean TMSIndicator;

	public String Description;

	public String CreateLocation;

	/**
	 * Holds the set's elements, each pointing to a QueryElementSummary with an optional rename and
	 * rank.
	 */
	public OutputSetQueryElements OutputSetQueryElements;

}
