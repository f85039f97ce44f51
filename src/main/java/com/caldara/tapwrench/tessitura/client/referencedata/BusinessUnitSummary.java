/*
 * Only Id, Inactive and Description, the same-named fields of BusinessUnit.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class BusinessUnitSummary {
    public int Id;
    public boolean Inactive;
    public String Description;
}
