package com.caldara.tapwrench.tessitura.client.reporting;

import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;

import java.util.Date;

/**
 * Schedule information and the report which it is scheduled for. All fields for
 * a record cannot be updated except ReportRequest. RequestId is the identity of
 * the schedule.
 */

public class ReportSchedule {

	public int RequestId;

	public String Type;

	public Date StartDate;

	public Date EndDate;

	public Date StartTime;

	public Date EndTime;

	/**
	 * DayOfWeek, Interval and DayWeekNumber are boxed Shorts and may be null; unboxing a null
	 * throws.
	 */
	public Short DayOfWeek;

	public Short Interval;

	public String DeactivateFlag;

	public String Name;

	public Short DayWeekNumber;

	public ControlGroupSummary ControlGroup;

}
