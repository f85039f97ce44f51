package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 * <p/>
 * Order Billing Response Collection
 * <p>
 * Collection of Order Billing Responses.
 * @see OrderBillingResponse
 */
public class OrderBillingResponses extends ArrayList<OrderBillingResponse> {
}
