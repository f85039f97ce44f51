/*
 * Reduced color record with only Id, Description and ColorValue, and no audit fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ColorSummary {
    public int Id;
    public String Description;
    public int ColorValue;
}
