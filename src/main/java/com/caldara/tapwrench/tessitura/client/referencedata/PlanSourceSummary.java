/*
 * Keeps only Id, Description and Inactive from PlanSource, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PlanSourceSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
