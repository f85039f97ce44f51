/*
 * Mutable record tying a constituent to a constituency type over a date range, with an edit flag
 * and audit fields.
 */
package com.caldara.tapwrench.tessitura.client.crm;

import com.caldara.tapwrench.tessitura.client.common.Entity;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituencyTypeSummary;

import java.util.Date;

public class Constituency
{
    public int Id;
    public ConstituencyTypeSummary ConstituencyType;
    public Entity Constituent;
    public boolean EditIndicator;
    /**
     * StartDate and EndDate are independent fields; nothing here checks that the start comes
     * before the end.
     */
    public Date StartDate;
    public Date EndDate;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String UpdatedBy;
    public Date UpdatedDateTime;
    public String CreateLocation;

}
