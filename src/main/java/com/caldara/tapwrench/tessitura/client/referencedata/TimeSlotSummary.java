/*
 * Keeps only Id, Description and Inactive from TimeSlot, leaving out StartTime, EndTime and the
 * audit fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class TimeSlotSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
