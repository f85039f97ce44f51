/*
 * Keeps only Id, Description and Inactive from UpgradeCategory, dropping every audit field.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class UpgradeCategorySummary {
    public int Id;
    public String Description;
    public boolean Inactive;
}
