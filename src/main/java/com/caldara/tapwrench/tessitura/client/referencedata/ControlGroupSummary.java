/*
 * Reduced control group with Id, Description and Inactive, dropping Permission and the audit
 * fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ControlGroupSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
