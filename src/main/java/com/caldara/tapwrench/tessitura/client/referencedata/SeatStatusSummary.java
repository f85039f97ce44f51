/*
 * A short seat status form holding just Id and Description as public fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class SeatStatusSummary {
    public int Id;
    public String Description;
}
