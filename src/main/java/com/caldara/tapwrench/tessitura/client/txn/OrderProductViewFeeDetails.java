/*
 * Named list type holding fee details; it adds nothing beyond ArrayList.
 */
package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

public class OrderProductViewFeeDetails extends ArrayList<OrderProductViewFeeDetail>
{
    public OrderProductViewFeeDetails()
    {
        super();
    }
}
