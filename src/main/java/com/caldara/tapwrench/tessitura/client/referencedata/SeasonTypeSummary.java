/*
 * A short season type form holding just Id and Description as public fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class SeasonTypeSummary {
    public int Id;
    public String Description;
}
