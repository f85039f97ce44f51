/*
 * Activity category record in public mutable fields with no methods; AutoClose is a boolean
 * defaulting to false when unset.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class ActivityCategory {
    public boolean AutoClose;
    public String CreateLocation;
    public String UpdatedBy;
    public String CreatedBy;
    public Date CreatedDateTime;
    public Date UpdatedDateTime;
    public int Id;
    public boolean Inactive;
    public String Description;
}
