/*
 * Flat summary of one sub line item: ids held as int, amounts as BigDecimal, and related owner,
 * recipient, initiator, performance, seat and status data as nested summary objects. It is the
 * element type of SubLineItemSummaries. An int id field cannot be null, so an unset id reads as 0,
 * while an unset nested summary or date stays null.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import com.caldara.tapwrench.tessitura.client.common.EntitySummary;
import com.caldara.tapwrench.tessitura.client.crm.ConstituentDisplaySummary;

import java.math.BigDecimal;
import java.util.Date;

public class SubLineItemSummary {
    public int SubLineItemId; //integer
    public Date OrderDate; //date
    public BigDecimal PaidAmountDecimal; //decimal
    public ConstituentDisplaySummary Owner;
    public ConstituentDisplaySummary Recipient;
    public ConstituentDisplaySummary Initiator;
    public SLIPerformanceSummary Performance;
    public EntitySummary Season;
    public EntitySummary Facility;
    public EntitySummary LineItemCategory;
    public int ModeOfSaleId; //integer
    public SLISeatSummary Seat;
    public EntitySummary PriceType;
    public EntitySummary SeatStatus;
    public BigDecimal DueAmount;//decimal
    public EntitySummary SubLineItemStatus;
    public int OrderId; //integer
    public EntitySummary Package;
    public int PackageLineItemId; //integer
    public int LineItemId; //integer
    public int TicketNumber; //integer
}
