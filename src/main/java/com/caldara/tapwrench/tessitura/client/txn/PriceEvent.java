/*
 * Public-field record of one price event, tying a performance price to a start time and amounts,
 * with no behavior.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

/**
 *
 PriceEvent
 Details about a price event
 */
public class PriceEvent {
    public int Id;
    public Date StartDateTime;
    public int PerformancePriceId;
    public int PerformanceId;
    public int ChangeId;
    public BigDecimal Price;
    public BigDecimal MinPrice;
    public boolean Enabled;
}
