/*
 * Holds a control group record with audit fields, though unlike most records here it has no
 * CreateLocation. Permission nests a ControlGroupPermission from the common package.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import com.caldara.tapwrench.tessitura.client.common.ControlGroupPermission;

import java.util.Date;

public class ControlGroup {
    public int Id;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public String Description;
    public boolean Inactive;
    public ControlGroupPermission Permission;
}
