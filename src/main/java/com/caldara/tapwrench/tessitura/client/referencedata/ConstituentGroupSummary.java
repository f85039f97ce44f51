/*
 * Reduced constituent group record with only Id, Description and Inactive, and no audit fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ConstituentGroupSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
