/*
 * Keeps only Id, Description and Inactive from OrderCategory, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class OrderCategorySummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
