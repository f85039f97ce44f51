/*
 * Holds the same attendance data as Attendance, but uses history-specific summaries for
 * performance and membership level, a generic EntitySummary for the area, and an extra Zone.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.common.EntitySummary;

import java.util.Date;

public class AttendanceHistory
{
    public int Id;
    public int TicketId;
    /**
     * Named Membership here, unlike MembershipId in Attendance, but it still holds an int.
     */
    public int Membership;
    public String CreatedBy;
    public ConstituentDisplaySummary Recipient;
    public Entity Constituent;
    public HistoryPerformanceSummary Performance;
    public HistoryMembershipLevelSummary MembershipLevel;
    public EntitySummary Area;
    public HistoryZoneSummary Zone;
    public Date CreatedDateTime;
    public Date UpdatedDateTime;
    public String Device;
    public String UpdatedBy;
    public Date AttendDateTime;
    public int OrderId;
    public int AdmissionAdult;
    public int AdmissionChild;
    public int AdmissionOther;
    public int CompositeId;
    public String ScanSource;
    public String CreateLocation;

}
