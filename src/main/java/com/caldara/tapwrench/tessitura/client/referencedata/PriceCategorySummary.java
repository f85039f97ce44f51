/*
 * A slim price category record with description, id, inactive flag and integer rank.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PriceCategorySummary {

    public String Description;
    public int Id;
    public boolean Inactive;
    public int Rank;

}
