/*
 * Keeps only Id, Description and Inactive from Organization, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class OrganizationSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
