package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.common.Entity;

/**
 *
 PriceTypeSummary
 General information about a price type
 */
public class PriceTypeSummary {
    public int Id;
    public String Description;
    public String ShortDescription;
    /**
     * Here the default ticket design is a generic Entity, whereas PriceType holds a TicketDesign.
     */
    public Entity DefaultTicketDesign;
    public boolean Inactive;
}
