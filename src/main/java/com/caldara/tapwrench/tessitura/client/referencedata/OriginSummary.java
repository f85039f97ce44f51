/*
 * Keeps only Id, Description and Inactive from Origin, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class OriginSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
