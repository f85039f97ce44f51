/*
 * Data holder that links a ContactPoint to a purpose summary and a category summary, with an Id,
 * an edit flag and created/updated audit fields; it has no behavior.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointCategorySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointPurposeSummary;

import java.util.Date;

public class ContactPointPurposeMap
{
    public ContactPointCategorySummary ContactPointCategory;
    public ContactPoint ContactPoint;
    public ContactPointPurposeSummary Purpose;
    public boolean EditIndicator;
    public int Id;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public String CreateLocation;
}
