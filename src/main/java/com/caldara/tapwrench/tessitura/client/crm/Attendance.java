/*
 * Mutable record of one attendance scan. It links a ticket or membership, the recipient and
 * constituent, the performance, the membership level and the access area, and it carries audit
 * stamps and admission counts. Every field is public and is set directly, with no checks.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.finance.MembershipLevelSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.NScanAccessAreaSummary;
import com.caldara.tapwrench.tessitura.client.txn.PerformanceSummary;

import java.util.Date;

public class Attendance
{
    /**
     * The int ids read 0 when not set, so an id of 0 cannot be told apart from a missing one.
     */
    public int Id;
    public int TicketId;
    public int MembershipId;
    public String CreatedBy;
    public ConstituentDisplaySummary Recipient;
    public Entity Constituent;
    public PerformanceSummary Performance;
    public MembershipLevelSummary MembershipLevel;
    public NScanAccessAreaSummary Area;
    public Date CreatedDateTime;
    public Date UpdatedDateTime;
    public String Device;
    public String UpdatedBy;
    public Date AttendDateTime;
    public int OrderId;
    /**
     * The adult, child and other admission counts are separate ints, and nothing here keeps a
     * total of them.
     */
    public int AdmissionAdult;
    public int AdmissionChild;
    public int AdmissionOther;
    public int CompositeId;
    public String ScanSource;
    public String CreateLocation;
}
