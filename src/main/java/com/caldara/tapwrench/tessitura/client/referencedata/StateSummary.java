/*
 * Keeps Id, Description, StateCode and Inactive from State, but not the nested Country or the
 * audit fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class StateSummary {
    public int Id;
    public String Description;
    public String StateCode;
    public boolean Inactive;
}
