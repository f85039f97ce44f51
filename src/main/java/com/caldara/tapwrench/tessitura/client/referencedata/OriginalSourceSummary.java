/*
 * Keeps only Id, Description and Inactive from OriginalSource, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class OriginalSourceSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
