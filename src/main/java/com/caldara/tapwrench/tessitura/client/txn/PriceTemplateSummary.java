/*
 * Slim public-field view of a price template with id, text, inactive flag, zone map and category;
 * PriceTemplateSummaries lists these.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.PriceCategorySummary;

/**
 *
 PriceTemplateSummary
 Data object containing price template info.
 */
public class PriceTemplateSummary  {
    public int Id;
    public String Name;
    public String Description;
    public boolean Inactive;
    public ZoneMapSummary ZoneMap;
    public PriceCategorySummary PriceCategory;

}
