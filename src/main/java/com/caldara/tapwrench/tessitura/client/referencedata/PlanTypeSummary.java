/*
 * Keeps only Id, Description and Inactive from PlanType, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PlanTypeSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
