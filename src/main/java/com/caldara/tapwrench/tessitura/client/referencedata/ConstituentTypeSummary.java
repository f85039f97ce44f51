/*
 * Reduced constituent type record that nests its group as a ConstituentGroupSummary.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ConstituentTypeSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
    public ConstituentGroupSummary ConstituentGroup;
}
