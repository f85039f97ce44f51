/*
 * Association type record in public mutable fields with no methods; ReciprocalType is an Entity
 * from the common package rather than a summary type, while RelationshipCategory and ControlGroup
 * use summary types, and the booleans stay false until set.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import com.caldara.tapwrench.tessitura.client.common.Entity;

import java.util.Date;

public class AssociationType {
    public String CreateLocation;
    public boolean UseBirthDate;
    public String UpdatedBy;
    public String CreatedBy;
    public RelationshipCategorySummary RelationshipCategory;
    public Date CreatedDateTime;
    public Date UpdatedDateTime;
    public int Id;
    public boolean Inactive;
    public String Description;
    public ControlGroupSummary ControlGroup;
    public boolean UseGender;
    public Entity ReciprocalType;
    public boolean IsIncludedInSearchResultsDefault;
}
