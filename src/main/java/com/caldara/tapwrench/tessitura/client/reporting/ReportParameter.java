/*
 * Defines one input of a report: its name, edit style and data type, its lookup table and columns,
 * its clause strings, and its order, default and validation.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

import java.util.Date;

public class ReportParameter {

	/**
	 * ReportId is a String, the same type as Report.Id.
	 */
	public String ReportId;

	public int Id;

	public String ParameterName;

	public String Description;

	public String EditStyle;

	/**
	 * DataType, SequenceNumber and Length are boxed Shorts, so each can be null, unlike the int
	 * fields.
	 */
	public Short DataType;

	public String TableName;

	public String DataColumn;

	public String DisplayColumn;

	public String WhereClause;

	public String OrderClause;

	public String DisableClause;

	public int ParameterType;

	public Short SequenceNumber;

	public boolean Required;

	public String DefaultValue;

	public String Validation;

	public Short Length;

	public String EditStyleFlag;

	public String EndOfDay;

	public boolean MultiSelect;

	public Date CreatedDateTime;

	public String CreatedBy;

	public Date UpdatedDateTime;

	public String UpdatedBy;

	public String CreateLocation;

}
