/*
 * Keeps only Id, Description and Inactive from PlanStatus, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PlanStatusSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
