/*
 * Best seat map record that points to a seat map id and carries a GA indicator string, a
 * description and audit stamps.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class BestSeatMap {

    public int Id;
    public int SeatMapId;
    public String GaIndicator;
    public String Description;
    public String CreateLocation;
    public String CreatedBy;
    public Date CreatedDateTime;
    public String UpdatedBy;
    public Date UpdatedDateTime;
}
