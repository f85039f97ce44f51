/*
 * A slim purpose category record carrying only a description and an id.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PurposeCategorySummary {

    public String Description;
    public int Id;

}
