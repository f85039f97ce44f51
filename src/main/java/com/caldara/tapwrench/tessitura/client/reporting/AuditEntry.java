/*
 * One property change, with its old and new values held as strings.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

public class AuditEntry {

	public String Property;

	public String Old;

	public String New;

}
