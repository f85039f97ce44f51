/*
 * Keeps only Id, Description and Inactive from Suffix, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class SuffixSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
