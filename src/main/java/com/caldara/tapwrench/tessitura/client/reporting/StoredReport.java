/*
 * A stored report output record; every field except ProcessedOn is a String, including the ids and
 * flags.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

import java.util.Date;

public class StoredReport {
	public String ReportName;
	/**
	 * RequestId is a String here, although ReportRequest.Id is an int.
	 */
	public String RequestId;
	public Date ProcessedOn;
	public String ReportCategory;
	public String ScheduleId;
	public String IsDeleted;
	public String Name;
	public String PrinterName;
	public String QueryStringAppend;
	public String UserId;
	public String MaxRequest;
	public String ViewRight;
}
