/*
 * A slim qualification record with description, id, inactive flag and a nested category summary.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class QualificationSummary {

    public QualificationCategorySummary Category;
    public String Description;
    public int Id;
    public boolean Inactive;

}
