/*
 * Plain data holder of cart-level settings: address, electronic address, booking, category,
 * channel, delivery method, mode of sale and source ids, a solicitor and custom data.
 */
package com.caldara.tapwrench.tessitura.client.web;

import com.caldara.tapwrench.tessitura.client.custom.CustomDataItems;

public class CartProperties {

    public int AddressId;
    public int ElectronicAddressId;
    public int BookingId;
    public int CategoryId;
    public int ChannelId;
    public int DeliveryMethodId;
    public int ModeOfSaleId;
    public int SourceId;
    public String Solicitor;
    public CustomDataItems CustomDataItems;
}
