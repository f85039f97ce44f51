/*
 * A report category with its two descriptions and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

import java.util.Date;

public class ReportCategory {

	public int Id;

	public String Description;

	public String DescriptionText;

	/**
	 * Inactive is held as a String here, unlike the boolean Inactive on Report.
	 */
	public String Inactive;

	public Date CreatedDateTime;

	public String CreatedBy;

	public Date UpdatedDateTime;

	public String UpdatedBy;

	public String CreateLocation;

}
