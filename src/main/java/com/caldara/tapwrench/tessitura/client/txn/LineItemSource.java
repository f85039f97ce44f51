package com.caldara.tapwrench.tessitura.client.txn;

/**
 * <p/>
 * Line Item Source Class
 * <p>
 * Represents a line item's source
 */
public class LineItemSource {

    /**
     * ID of the Source object
     */
    public int Id;

    /**
     * ID of the Appeal object
     */
    public int AppealId;
}
