/*
 * Keeps only Id, Description and Inactive from PackageType, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class PackageTypeSummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
