/*
 * Short facility form: id, description and a seat map summary.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class FacilitySummary {

    public int Id;

    public String Description;

    public SeatMapSummary SeatMap;
}
