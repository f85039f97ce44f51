/*
 * Keeps only Id, Description and Inactive from PlanPriority, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PlanPrioritySummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
