package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.referencedata.ZoneGroupSummary;

import java.util.Date;

public class Zone {
    public int Id; //integer
    public String Description; //string
    public String ShortDescription;//string
    public String Abbreviation;//string
    public ZoneGroupSummary ZoneGroup;
    /**
     * ZoneTime, StartTime and EndTime are strings, not Dates, so no parsing or ordering check
     * happens here.
     */
    public String ZoneTime; //string
    public String ZoneLegend; //string
    /**
     * Rank is a plain int with no bound here, and it reads 0 when unset.
     */
    public int Rank; //integer
    public int ZoneMapId; //integer
    public String StartTime; //string
    public String EndTime; //string
    public Date CreatedDateTime; //date
    public Date UpdatedDateTime; //date
    public String CreatedBy; //string
    public String UpdatedBy; //string
    public String CreateLocation; //string
}
