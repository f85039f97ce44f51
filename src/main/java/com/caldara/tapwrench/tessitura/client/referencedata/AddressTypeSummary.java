/*
 * Only Id, Inactive and Description, the same-named fields of AddressType.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class AddressTypeSummary {
    public int Id;
    public boolean Inactive;
    public String Description;
}
