/*
 * Adds StartTime and EndTime, both java.util.Date, to the usual Id, Description and Inactive
 * fields. It also carries the created and updated audit fields and CreateLocation; nothing here
 * checks that StartTime comes before EndTime.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class TimeSlot {
    public int Id;
    public String Description;
    public Date StartTime;
    public Date EndTime;
    public boolean Inactive;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String UpdatedBy;
    public Date UpdatedDateTime;
    public String CreateLocation;
}
