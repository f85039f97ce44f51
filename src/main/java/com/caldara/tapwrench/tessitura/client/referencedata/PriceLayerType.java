/*
 * A mutable price layer type record with description, id, rank and inactive and rule-exclusion
 * flags, linked to a price category, plus audit fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class PriceLayerType {

    public String CreateLocation;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String Description;
    public boolean ExcludeFromRules;
    public int Id;
    public boolean Inactive;
    /**
     * This is the summary form of the category, not a full PriceCategory, and it stays null until
     * assigned.
     */
    public PriceCategorySummary PriceCategory;
    public int Rank;
    public String UpdatedBy;
    public Date UpdatedDateTime;


}
