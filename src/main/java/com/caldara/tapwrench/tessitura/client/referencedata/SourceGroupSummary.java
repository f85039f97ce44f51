/*
 * Carries an int Id, a Description and an Inactive flag as public mutable fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class SourceGroupSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
