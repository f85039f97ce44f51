/*
 * Plain data holder: a zone group's id, description and inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ZoneGroupSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
