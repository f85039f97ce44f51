/*
 * Plain data holder for a zone group: id, description, inactive flag, and who created and updated
 * it, when, and from where.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class ZoneGroup {
    public int Id;
    public String Description;
    public boolean Inactive;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String UpdatedBy;
    public Date UpdatedDateTime;
    public String CreateLocation;
}
