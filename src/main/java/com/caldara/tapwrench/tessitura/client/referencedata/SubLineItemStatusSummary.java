/*
 * Keeps only Id, Description and Inactive from SubLineItemStatus, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class SubLineItemStatusSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
