/*
 * Only Id, Inactive and Description, matching the same-named fields of BatchTypeGroup.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class BatchTypeGroupSummary {
    public int Id;
    public boolean Inactive;
    public String Description;
}
