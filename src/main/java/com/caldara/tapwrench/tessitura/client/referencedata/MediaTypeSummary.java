/*
 * A reduced MediaType that keeps only Id, Description and Inactive, without the audit fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class MediaTypeSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
