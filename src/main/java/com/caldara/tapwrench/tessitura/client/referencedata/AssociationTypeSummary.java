/*
 * Five of AssociationType's fields, keeping both the RelationshipCategory summary and the
 * Entity-typed ReciprocalType reference.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import com.caldara.tapwrench.tessitura.client.common.Entity;

public class AssociationTypeSummary {
    public RelationshipCategorySummary RelationshipCategory;
    public int Id;
    public boolean Inactive;
    public String Description;
    public Entity ReciprocalType;
}
