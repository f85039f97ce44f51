/*
 * A slim premiere record carrying only a description and a numeric id.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PremiereSummary {

    public String Description;
    public int Id;

}
