/*
 * A slim qualification category record with description, id and a nested ControlGroupSummary.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class QualificationCategorySummary {

    public ControlGroupSummary ControlGroup;
    public String Description;
    public int Id;

}
