/*
 * Analytics cube record in public mutable fields with no methods; ApplicationSecurityObject holds
 * an ApplicationObject from the security package, and BuildOrder is a plain int that stays 0 when
 * unset.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import com.caldara.tapwrench.tessitura.client.security.ApplicationObject;

import java.util.Date;

public class AnalyticsCube {
    public int Id;
    public ApplicationObject ApplicationSecurityObject;
    public String Title;
    public String ControlGroupTable;
    public String ControlGroupColumn;
    public String CreateLocation;
    public int BuildOrder;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String UpdatedBy;
    public Date UpdatedDateTime;
    public boolean Inactive;
}
