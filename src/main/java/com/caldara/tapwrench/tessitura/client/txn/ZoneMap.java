package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class ZoneMap {
    public int Id; //integer
    public String Description; //string
    public SeatMapSummary SeatMap;
    /**
     * Inactive defaults to false, so a map whose flag was never set reads as active.
     */
    public boolean Inactive; //boolean
    public Date CreatedDateTime; //date
    public Date UpdatedDateTime; //date
    public String CreatedBy; //string
    public String UpdatedBy;//string
    public String CreateLocation; //string
}
