/*
 * Holds one full fund record as public mutable fields with no logic. It covers the inactive and
 * ticketing flags, the control group, audit data and linked type ids.
 */
package com.caldara.tapwrench.tessitura.client.finance;

import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummary;

import java.util.Date;

public class Fund {
    public int Id;
    public String Description;
    public boolean Inactive;
    public ControlGroupSummary ControlGroup;
    public boolean TicketingIndicator;
    public String CreateLocation;
    public Date CreatedDateTime;
    public String CreatedBy;
    public Date UpdatedDateTime;
    public String UpdatedBy;
    /**
     * These three ids are plain ints and read as 0 when unset.
     */
    public int GiftAidTypeId;
    public int ConstituencyId;
    public int BusinessUnitId;
    public boolean EditIndicator;
}
