/*
 * Id, Inactive, Description and EditIndicator, matching the same-named BookingCategory fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class BookingCategorySummary {
    public int Id;
    public boolean Inactive;
    public String Description;
    public boolean EditIndicator;
}
