/*
 * Holds a composer record with name parts, Bio, an Inactive flag and audit fields. Inactive reads
 * false until set, and any name part may be null.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class Composer {
    public int Id;
    public String FirstName;
    public String MiddleName;
    public String LastName;
    public boolean Inactive;
    public String Bio;
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;
}
