/*
 * A string id and value pair with an inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

public class ReportCustomData {

	public String Id;

	public String Value;

	public boolean Inactive;

}
