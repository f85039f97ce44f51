package com.caldara.tapwrench.tessitura.client.txn;

/**
 * Package reference on a line item. SeasonId is a boxed Short, so it can be null.
 */
public class LineItemPackage {
    /**
     * Package ID
     */
    public int Id;

    /**
     * Package Type ID
     */
    public int TypeId;

    /**
     * Package Season ID
     */
    public Short SeasonId;
}
