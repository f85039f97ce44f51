/*
 * A slim price type category record carrying only a description and an id.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PriceTypeCategorySummary {

    public String Description;
    public int Id;

}
