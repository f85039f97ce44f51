/*
 * Keeps only Id, Description and Inactive from NameStatus, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class NameStatusSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
