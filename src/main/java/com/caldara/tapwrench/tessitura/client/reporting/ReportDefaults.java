/*
 * Default company name, plus the base URL and folder paths used for reports.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

public class ReportDefaults {

	public String CompanyName;

	public String SSRSUrl;

	public String SSRSStandardPath;

	public String SSRSCustomPath;

	public String FileSaveReportPath;

	public String EmailReportPath;

}
