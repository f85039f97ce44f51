/*
 * Only Id, Inactive and Description, matching the same-named fields of AliasType.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class AliasTypeSummary {
    public int Id;
    public boolean Inactive;
    public String Description;
}
