/*
 * Affiliation type record with public mutable fields and no methods; RelationshipCategory and
 * ControlGroup hold summary objects, and each boolean flag, such as IsAllowedToTransactDefault, is
 * false until set.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class AffiliationType {
    public boolean UseTitle;
    public String CreateLocation;
    public String UpdatedBy;
    public String CreatedBy;
    public RelationshipCategorySummary RelationshipCategory;
    public Date CreatedDateTime;
    public Date UpdatedDateTime;
    public int Id;
    public boolean Inactive;
    public String Description;
    public ControlGroupSummary ControlGroup;
    public boolean UseSalary;
    public boolean IsAllowedToTransactDefault;
    public boolean IsIncludedInSearchResultsDefault;
}
