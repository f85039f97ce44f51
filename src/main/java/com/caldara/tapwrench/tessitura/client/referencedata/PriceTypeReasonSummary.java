/*
 * A slim price type reason record carrying only a description and an id.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PriceTypeReasonSummary {

    public String Description;
    public int Id;

}
