/*
 * Holds a constituent group record with audit fields, a Description and an Inactive flag that is
 * false unless set.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class ConstituentGroup {
    public int Id;
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public String Description;
    public boolean Inactive;
}
