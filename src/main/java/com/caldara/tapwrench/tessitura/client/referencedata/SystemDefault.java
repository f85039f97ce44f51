/*
 * Unlike its siblings, it has no Description or Inactive field. It holds Id, FieldName,
 * DefaultValue and Parent as strings beside the Id, plus created and updated audit fields and
 * CreateLocation.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class SystemDefault {
    public int Id;
    public String FieldName;
    public String DefaultValue;
    public String Parent;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String UpdatedBy;
    public Date UpdatedDateTime;
    public String CreateLocation;
}
