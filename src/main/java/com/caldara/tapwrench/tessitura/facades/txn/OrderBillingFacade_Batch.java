/*
 * Builds unsent Request descriptions for the TXN/OrderBilling calls that OrderBillingFacade sends
 * directly, and the caller is left to submit them as part of a batch. Each builder fills in the
 * HTTP method, the URI from the inherited baseUri, the body, OrderBillingResponses as the expected
 * class, and the caller's dependency list, together with fixed Id and ContinueOnError values.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.OrderBillingRequest;
import com.caldara.tapwrench.tessitura.client.txn.OrderBillingResponses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderBillingFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public OrderBillingFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }


    public Request BillOrders(OrderBillingRequest theRequest, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        // The list is stored by reference, so a later change the caller makes to it affects this
        // request.
        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = OrderBillingResponses.class;
        queuedRequest.HttpMethod = "POST";
        // The billing request is kept as the body object as given, and it is not serialised here.
        queuedRequest.Content = theRequest;
        String apiFunction = "TXN/OrderBilling/";
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    /**
     * A GET with no body. orderID goes into the path without encoding, and a null id gives
     * Reprint/null.
     */
    public Request Reprint(String orderID, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = OrderBillingResponses.class;
        queuedRequest.HttpMethod = "GET";
        queuedRequest.Content = null;
        String apiFunction = String.format("TXN/OrderBilling/Reprint/%s", orderID);
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

}
