/*
 * Binds a value to one report parameter within one report request.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

public class ReportRequestParameter {

	public ReportParameter ReportParameter;

	public ReportRequest Request;

	public boolean QueryNonqueryFlag;

	public String Value;

}
