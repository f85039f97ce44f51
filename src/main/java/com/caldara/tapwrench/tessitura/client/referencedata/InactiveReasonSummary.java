/*
 * Holds only an id, a description and an inactive flag, with no logic.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class InactiveReasonSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
