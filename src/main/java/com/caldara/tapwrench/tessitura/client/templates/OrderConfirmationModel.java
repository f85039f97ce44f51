/*
 * Groups a booking, a postal address, an electronic address, an order product view and a
 * TemplateRestClient into one mutable holder. It has public fields and no logic, so any field left
 * unset stays null.
 */
package com.caldara.tapwrench.tessitura.client.templates;

import com.caldara.tapwrench.tessitura.client.crm.Address;
import com.caldara.tapwrench.tessitura.client.crm.ElectronicAddress;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.Booking;
import com.caldara.tapwrench.tessitura.client.txn.OrderProductView;

public class OrderConfirmationModel {
    public Booking Booking;
    public Address Address;
    public ElectronicAddress ElectronicAddress;
    public OrderProductView OrderProductView;
    public TemplateRestClient RestClient;
}
