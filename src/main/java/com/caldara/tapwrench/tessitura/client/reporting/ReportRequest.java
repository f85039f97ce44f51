/*
 * One run of a report: who asked for it, when it started and ended, its result, and how its output
 * is emailed or printed.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

import java.util.Date;

/***
 * Report requests and their information.
 *
 */

public class ReportRequest {

	public int Id;

	public String Type;

	public String FormName;

	public String EmailRecipients;

	public String EmailSubject;

	public String EmailBody;

	public Date RequestDateTime;

	public Date EndDateTime;

	public String ResultCode;

	public String ResultText;

	public String PrinterName;

	public String PrintedInd;

	/**
	 * Refers to a report by its id, which is a String as in Report.Id.
	 */
	public String ReportId;

	public String UserId;

	public String PublicFlag;

	public String UserGroupId;

	public String DeletedFlag;

}
