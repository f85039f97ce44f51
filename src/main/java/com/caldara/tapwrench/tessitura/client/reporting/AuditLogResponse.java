/*
 * One page of audit logs, with the total count and the page size and index.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

public class AuditLogResponse {

	public int Total;

	public int PageSize;

	public int PageIndex;

	public AuditLogs AuditLogs;

}
