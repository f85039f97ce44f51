/*
 * Short form of a template that keeps only the category, description, id and inactive flag.
 */
package com.caldara.tapwrench.tessitura.client.templates;

import com.caldara.tapwrench.tessitura.client.referencedata.TemplateCategorySummary;

public class TemplateSummary {
    public TemplateCategorySummary Category;
    public String Description;
    public int Id;
    public boolean Inactive;
}
