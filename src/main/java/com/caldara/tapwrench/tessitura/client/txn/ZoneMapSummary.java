/*
 * Short form of ZoneMap: id, description, seat map and inactive flag, without audit fields.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class ZoneMapSummary {
    public int Id; //integer
    public String Description; //string
    public SeatMapSummary SeatMap;
    public boolean Inactive; //boolean
}
