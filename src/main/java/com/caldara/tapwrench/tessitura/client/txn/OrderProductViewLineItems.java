/*
 * Named list type holding the line items of an order product view.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

public class OrderProductViewLineItems extends ArrayList<OrderProductViewLineItem>
{
    public OrderProductViewLineItems()
    {
        super();
    }
}
