/*
 * Keeps only Id, Description and Inactive from TemplateCategory, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class TemplateCategorySummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
