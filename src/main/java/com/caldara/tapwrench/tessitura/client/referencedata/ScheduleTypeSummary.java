/*
 * A short schedule type form holding just Id and Description as public fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ScheduleTypeSummary {
    public int Id;
    public String Description;
}
