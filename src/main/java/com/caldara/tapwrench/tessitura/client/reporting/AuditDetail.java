/*
 * Public-field holder for one audited action on an entity, with its per-property changes nested in
 * AuditEntries.
 */
package com.caldara.tapwrench.tessitura.client.reporting;

import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;

public class AuditDetail {

	public int Id;

	public int ParentEntityId;

	public String AuditTable;

	public int EntityId;

	public String Action;

	public ControlGroupSummary ControlGroup;

	/**
	 * Holds one AuditEntry per changed property, each with its old and new values as strings.
	 */
	public AuditEntries AuditEntries;

}
