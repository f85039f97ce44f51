/*
 * Links one contact point purpose to one contact point category, both in summary form, together
 * with audit fields. Either link is null until set.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class ContactPointCategoryPurpose {
    public int Id;
    public ContactPointPurposeSummary Purpose;
    public ContactPointCategorySummary ContactPointCategory;
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;
}
