/*
 * Keeps only Id, Description and Inactive from Theater, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class TheaterSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
