/*
 * One row of an orders-for-delivery result: the order id and time, its constituent, delivery
 * method, mode of sale and email address.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

public class OrdersForDeliveryResponse {
    public int ConstituentId;
    public int DeliveryMethod;
    public int ElectronicAddressId;
    public String EmailAddress;
    public Short ModeOfSale;
    public Date OrderDateTime;
    public int OrderId;
}
