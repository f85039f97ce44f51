/*
 * Data holder for a constituent issue: activity type, origin and contact type summaries, linked
 * package and performance ids, urgent, resolved and reminder flags, an issue date, notes and audit
 * fields.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.ActivityTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactTypeSummary;
import com.caldara.tapwrench.tessitura.client.referencedata.OriginSummary;

import java.util.Date;

public class Issue
{
    public ActivityTypeSummary ActivityType;
    public OriginSummary Origin;
    public ContactTypeSummary ContactType;
    /**
     * PackageId and PerformanceId are primitive ints, so an issue with no link reads as 0 rather
     * than null.
     */
    public int PackageId;
    public int PerformanceId;
    public boolean UrgentIndicator;
    public boolean ResolvedIndicator;
    public Date IssueDate;
    public boolean HasReminder;
    public int Id;
    public Entity Constituent;
    public String Notes;
    public boolean EditIndicator;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public String CreateLocation;
}
