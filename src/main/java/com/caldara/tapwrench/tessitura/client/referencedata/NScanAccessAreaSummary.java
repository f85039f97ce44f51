/*
 * Keeps Id, Description, AreaCode and Inactive from NScanAccessArea, and drops its audit fields.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class NScanAccessAreaSummary {
    public int Id;
    public String Description;
    public String AreaCode;
    public boolean Inactive;
}
