/*
 * Five of BatchType's fields, keeping the int Category but neither group nor business unit
 * reference.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class BatchTypeSummary {
    public int Category;
    public boolean CntlIndicator;
    public int Id;
    public boolean Inactive;
    public String Description;
}
