/*
 * Bundles the filters of an orders-for-delivery query: delivery methods and modes of sale as
 * strings, a row cap, order and performance date windows, and an email preference.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class OrdersForDeliveryRequest {
    public String DeliveryMethods;
    public int MaxRowsToReturn;
    public String ModesOfSale;
    public int OrderDaysInPast;
    public Date OrderEndDateTime;
    public Date OrderStartDateTime;
    public String OrganizationName;
    public Date PerformanceEndDateTime;
    public Date PerformanceStartDateTime;
    public boolean UsePrimaryEmail;
}
