/*
 * Sends the two TXN/OrderBilling calls straight away through the inherited volleyQ. BillOrders
 * posts a billing request as the body, Reprint issues a GET for one order, and both have their
 * replies parsed into OrderBillingResponses and delivered to SuccessListener after the method has
 * returned. The facade is passed into each GsonRequest as the last argument.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.txn.OrderBillingRequest;
import com.caldara.tapwrench.tessitura.client.txn.OrderBillingResponses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class OrderBillingFacade extends FacadeBase {

    private HashMap<String, String> params;

    public OrderBillingFacade(Context context,String baseUri, HashMap<String, String> headers) {

        super(baseUri, headers,context);
    }

	public void BillOrders( OrderBillingRequest theRequest, Response.Listener<OrderBillingResponses> SuccessListener) {

        String apiFunction = "TXN/OrderBilling/";
        GsonRequest<OrderBillingResponses> request = new GsonRequest<OrderBillingResponses>(
                Request.Method.POST, baseUri + apiFunction,OrderBillingResponses.class , headers, SuccessListener, this);
        // The body is declared as OrderBillingRequest and is set before add, because a queued
        // request may be sent at any moment.
        request.setContentObj(OrderBillingRequest.class, theRequest);
        volleyQ.add(request);
	}


	/**
	 * The order id is placed in the path unencoded, so "12" gives TXN/OrderBilling/Reprint/12. The
	 * reply type is the same one BillOrders uses.
	 */
	public void Reprint(String orderID, Response.Listener<OrderBillingResponses> SuccessListener) {

        String apiFunction = String.format("TXN/OrderBilling/Reprint/%s", orderID);
        GsonRequest<OrderBillingResponses> request = new GsonRequest<OrderBillingResponses>(
                Request.Method.GET, baseUri + apiFunction,OrderBillingResponses.class , headers, SuccessListener, this);

        volleyQ.add(request);
	}

}
