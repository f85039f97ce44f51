/*
 * Billing schedule record in public mutable fields with no methods; BillAmounts and BillDates are
 * held as plain Strings, not as numbers or Dates, and ControlGroup is a summary object.
 */
package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

public class BillingSchedule {
    public String BillAmounts;
    public String CreateLocation;
    public String UpdatedBy;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String BillDates;
    public Date UpdatedDateTime;
    public int Id;
    public boolean Inactive;
    public String Description;
    public String LongDescription;
    public ControlGroupSummary ControlGroup;
}
