/*
 * Full template record: category, description, subject and body text with an HTML flag, edit and
 * inactive flags, and created and updated audit stamps.
 */
package com.caldara.tapwrench.tessitura.client.templates;

import com.caldara.tapwrench.tessitura.client.referencedata.TemplateCategorySummary;

import java.util.Date;

public class Template {
    public TemplateCategorySummary Category;
    public String CreateLocation;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String Description;
    public boolean EditIndicator;
    /**
     * Primitive int, so an unset Id reads as 0 rather than null.
     */
    public int Id;
    public boolean Inactive;
    public boolean IsHtmlBody;
    public String TemplateBody;
    public String TemplateSubject;
    public String UpdatedBy;
    public Date UpdatedDateTime;
}
