/*
 * Keeps only Id, Description and Inactive from SpecialActivityType, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class SpecialActivityTypeSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
