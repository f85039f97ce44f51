package com.caldara.tapwrench.tessitura.client.reporting;

import java.util.Date;

/**
 * One audit transaction: who, when and where, with the entity changes nested under AuditDetails.
 */
public class AuditLog {

	public int Id;

	public String UserName;

	public Date ActionDateTime;

	public String CreateLocation;

	/***
	 * This is inefficiently returned when the response is there. If performance
	 * becomes a problem, add parameter to return the AuditDetails or not.
	 */

	public AuditDetails AuditDetails;

}
