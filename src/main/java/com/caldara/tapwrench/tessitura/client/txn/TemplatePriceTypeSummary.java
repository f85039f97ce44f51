/*
 * Refers to a template price type by Id alone, inside TemplatePrice.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class TemplatePriceTypeSummary {
    public int Id;
}
