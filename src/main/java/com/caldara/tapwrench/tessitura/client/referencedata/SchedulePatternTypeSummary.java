/*
 * A short schedule pattern type form holding just Id and Description.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class SchedulePatternTypeSummary {
    public int Id;
    public String Description;
}
