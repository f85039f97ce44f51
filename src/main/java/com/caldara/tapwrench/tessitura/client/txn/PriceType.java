/*
 * Public-field record of a price type with its default ticket design, category and group
 * summaries, four boolean flags and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeCategorySummary;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeGroupSummary;

import java.util.Date;

/**
 *
 PriceType

 */
public class PriceType {
    public int Id;
    public String Description;
    public String ShortDescription;
    public TicketDesign DefaultTicketDesign;
    public PriceTypeCategorySummary PriceTypeCategory;
    public PriceTypeGroupSummary PriceTypeGroup;
    /**
     * EditIndicator and EditableIndicator are separate booleans; nothing here links one to the
     * other.
     */
    public boolean EditIndicator;
    public boolean EditableIndicator;
    public boolean Inactive;
    public boolean ReasonIndicator;
    public Date CreatedDateTime;
    public String CreatedBy;
    public String CreateLocation;
    public Date UpdatedDateTime;
    public String UpdatedBy;
}
