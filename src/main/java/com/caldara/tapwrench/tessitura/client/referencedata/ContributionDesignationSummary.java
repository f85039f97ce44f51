/*
 * Reduced designation record with Id, Description and Inactive, dropping LetterText and the audit
 * fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class ContributionDesignationSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
