/*
 * Reduced contact type with Id, Description and Inactive, and no audit fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ContactTypeSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
