/*
 * A slim price layer type record with description, id, rank, inactive flag and a nested price
 * category summary.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PriceLayerTypeSummary {

    public String Description;
    public int Id;
    public boolean Inactive;
    public PriceCategorySummary PriceCategory;
    public int Rank;

}
