/*
 * Keeps only Id, Description and Inactive from PerformanceStatus, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PerformanceStatusSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
