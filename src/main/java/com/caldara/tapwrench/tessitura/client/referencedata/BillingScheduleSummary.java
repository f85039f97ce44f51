/*
 * Id, Description and the ControlGroup summary, matching fields of BillingSchedule.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

public class BillingScheduleSummary {
    public int Id;
    public String Description;
    public ControlGroupSummary ControlGroup;
}
