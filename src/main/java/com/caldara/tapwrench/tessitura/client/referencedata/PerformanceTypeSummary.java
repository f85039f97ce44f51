/*
 * Keeps only Id, Description and Inactive from PerformanceType, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PerformanceTypeSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
