/*
 * Holds a contact point purpose with audit fields and an Inactive flag. Its PurposeCategory is a
 * nested summary object that is null until assigned.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class ContactPointPurpose {
    public int Id;
    public String Description;
    public PurposeCategorySummary PurposeCategory;
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    public boolean Inactive;
}
