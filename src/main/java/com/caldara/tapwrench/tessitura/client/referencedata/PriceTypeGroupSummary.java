/*
 * A slim price type group record carrying only a description and an id.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PriceTypeGroupSummary {

    public String Description;
    public int Id;

}
