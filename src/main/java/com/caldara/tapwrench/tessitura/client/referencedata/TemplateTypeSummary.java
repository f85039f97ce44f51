/*
 * Keeps only Id, Description and Inactive from TemplateType, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class TemplateTypeSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
