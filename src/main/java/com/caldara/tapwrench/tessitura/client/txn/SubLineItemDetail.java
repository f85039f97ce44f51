/*
 * Holds one detail record of a sub line item as public fields, with amounts as BigDecimal and
 * creation audit data; SubLineItemDetails collects these records in a list.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.math.BigDecimal;
import java.util.Date;

public class SubLineItemDetail {
    public int Id; //integer
    public int SubLineItemId;
    public boolean BenevolentIndicator;
    public BigDecimal PaidAmount; //decimal
    public BigDecimal DueAmount; //decimal
    public BigDecimal NonDiscountPrice; //decimal
    public int PerformancePriceTypeId; //integer
    public int DiscountTypeId; //integer
    public int CampaignId; //integer
    public Date CreatedDateTime; //date
    public String CreatedBy;
    public String CreateLocation;
}
