/*
 * Holds a produced report's page count, its URL and its raw bytes.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

// Not in Tessitura.

public class ReportData {

	public int Id;

	public int PageCount;

	public String ReportUrl;

	public byte[] ReportDataBytes;

}
