/*
 * Named list type for alternate line items, used as a field and filled from parcels.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

public class OrderProductViewAlternateLineItems extends ArrayList<OrderProductViewAlternateLineItem>
{
    public OrderProductViewAlternateLineItems()
    {
        super();
    }
}
