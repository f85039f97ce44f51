/*
 * Only Id and Description; the full AnalyticsCube carries Title and no Description field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class AnalyticsCubeSummary {
    public int Id;
    public String Description;
}
