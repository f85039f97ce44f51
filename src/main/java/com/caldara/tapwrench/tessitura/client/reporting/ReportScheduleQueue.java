package com.caldara.tapwrench.tessitura.client.reporting;

import java.util.Date;

/**
 * Report schedule queue information. If any of the fields should ever be
 * updated, they must be made valid for the other related tables, including
 * Report_Request.
 */

public class ReportScheduleQueue {

	public ReportRequest Request;

	public Date ComputedDate;

	/**
	 * Status is free text; this class defines no allowed values.
	 */
	public String Status;

	// Report_Schedule_Execute_st returns Name and Type, so we need this here to
	// retrieve them and keep JSON happy.
	public ReportSchedule Schedule;

}
