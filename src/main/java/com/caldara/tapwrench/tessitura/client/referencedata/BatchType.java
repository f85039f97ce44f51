/*
 * Batch type record whose Category is a plain int, while BatchTypeGroup and BusinessUnit hold
 * summary objects; all fields are public and mutable, and unset ones keep Java defaults.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class BatchType {
    public int Category;
    public String CreateLocation;
    public boolean CntlIndicator;
    public String UpdatedBy;
    public String CreatedBy;
    public BatchTypeGroupSummary BatchTypeGroup;
    public Date CreatedDateTime;
    public Date UpdatedDateTime;
    public BusinessUnitSummary BusinessUnit;
    public int Id;
    public boolean Inactive;
    public String Description;
}
