/*
 * Pairs a body string with a flag saying whether that text is HTML.
 */
package com.caldara.tapwrench.tessitura.client.templates;

public class TemplateBody {
    public String Body;
    public boolean IsHtmlBody;
}
