/*
 * Keeps only Id, Description and Inactive from StepType, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class StepTypeSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
