/*
 * Keeps only Id, Description and Inactive from PortfolioCustomElement; DataType and the audit
 * fields are not included.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PortfolioCustomElementSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
