package com.caldara.tapwrench.tessitura.client.txn;

/**
 * Performance reference on a line item. SeasonId is a boxed Short and may be null.
 */
public class LineItemPerformance {

    /**
     * Performance ID
     */
    public int Id;

    /**
     * Production Season ID assoicated with this performance
     */
    public int ProductionSeasonId;

    /**
     * Season code of the presenting organization
     */
    public Short SeasonId;
}
