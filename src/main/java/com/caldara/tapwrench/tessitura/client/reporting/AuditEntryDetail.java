package com.caldara.tapwrench.tessitura.client.reporting;

import com.caldara.tapwrench.tessitura.client.common.Entity;

import java.util.Date;

/**
 * This is a "flattened" audit record. There will only be one entry in this
 * object per transaction; multiple auditable columns will create multiple
 * Audit_Entry rows in the database.
 */

public class AuditEntryDetail {
	/**
	 * Canonical ID is Audit_Log.Audit_Log_Id.
	 */

	public int AuditLogId;

	/**
	 * Canonical ID is Audit_Detail.Audit_Detail_Id.
	 */

	public int AuditDetail;

	public String UserName;

	public Date ActionDateTime;

	public String CreateLocation;

	public String AuditTable;

	public int EntityId;

	public int ParentEntityId;

	/// I - Insert, D - Delete, U - Update, / and / - both values empty

	public String Action;

	/**
	 * Property, Old and New carry one entry's values inline, so one record exists per changed
	 * column.
	 */
	public String Property;

	public String Old;

	public String New;

	/**
	 * Typed as Entity here, unlike AuditDetail, which uses ControlGroupSummary for the same field
	 * name.
	 */
	public Entity ControlGroup;

}
