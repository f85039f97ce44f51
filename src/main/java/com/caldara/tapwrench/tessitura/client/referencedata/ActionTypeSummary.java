/*
 * Holds only the Id, Inactive and Description fields that ActionType also has.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ActionTypeSummary {
    public int Id;
    public boolean Inactive;
    public String Description;
}
