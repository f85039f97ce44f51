/*
 * Describes a report definition: its identity, type and category codes, display and scheduling
 * settings, and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

import java.util.Date;

public class Report {

	public String Id;

	public String Name;

	public String Description;

	public int ReportType;

	public String PsrFile;

	public String PublicFlag;

	public String Window;

	public int Category;

	public String ImpWinName;

	/**
	 * AllowQuery and AllowSchedule are held as strings, unlike the boolean Ind fields below.
	 */
	public String AllowQuery;

	public String AllowSchedule;

	public boolean WarningInd;

	public boolean ImpWinInd;

	public boolean UtilityInd;

	public int LastRequestId;

	public String QuerystringAppend;
	
	/**
	 * Only used to link Report and Report Application tables. 
	 */
	
	public String ApplicationId;
	
	/**
	 * Inactive is a boolean here, while ReportCategory.Inactive is a String.
	 */
	public boolean Inactive;

	public Date CreatedDateTime;

	public String CreatedBy;

	public Date UpdatedDateTime;

	public String UpdatedBy;

	public String CreateLocation;

}
