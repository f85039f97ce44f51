/*
 * A short seat code form holding just Id and Description as public fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class SeatCodeSummary {
    public int Id;
    public String Description;
}
