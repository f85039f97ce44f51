/*
 * Minimal constituent view made of a numeric id and a name to display.
 */
package com.caldara.tapwrench.tessitura.client.web;

public class WebConstituentDisplaySummary {

    public String DisplayName;
    public int Id;
}
