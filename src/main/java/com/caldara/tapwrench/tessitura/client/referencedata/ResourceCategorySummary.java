/*
 * A short resource category form: Id, Description and Inactive, as public fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ResourceCategorySummary {
    public int Id;
    public String Description; 
    public boolean Inactive;
}
