/*
 * Builds unsent Request descriptions for the same TXN/Orders calls that OrdersFacade sends
 * directly, and the caller is left to collect them and submit them as a batch. Each builder makes
 * a fresh Request, stores the caller's dependency list by reference, sets fixed Id and
 * ContinueOnError values, and joins the inherited baseUri with the path. Create, Price,
 * GetOrdersForDelivery and Update carry a body, and only GetProductsView does not.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.Order;
import com.caldara.tapwrench.tessitura.client.txn.OrderProductView;
import com.caldara.tapwrench.tessitura.client.txn.OrdersForDeliveryRequest;
import com.caldara.tapwrench.tessitura.client.txn.OrdersForDeliveryResponses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class OrdersFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public OrdersFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {

        super(baseUri, headers, context);
    }


    /**
     * Describes a POST of the order to the collection path, and the reply is to be read as an
     * Order.
     */
    public Request Create(Order theOrder, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = Order.class;
        queuedRequest.HttpMethod = "POST";
        queuedRequest.Content = theOrder;
        String apiFunction = "TXN/Orders/";
        // No slash is added between baseUri and the path, so baseUri has to end with one.
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    /**
     * Same as Create except for the Price path.
     */
    public Request Price(Order theOrder, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = Order.class;
        queuedRequest.HttpMethod = "POST";
        queuedRequest.Content = theOrder;
        String apiFunction = "TXN/Orders/Price/";
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    /**
     * POST is used because the delivery criteria are sent as the body, and the expected result is
     * OrdersForDeliveryResponses.
     */
    public Request GetOrdersForDelivery(OrdersForDeliveryRequest theRequest, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = OrdersForDeliveryResponses.class;
        queuedRequest.HttpMethod = "POST";
        queuedRequest.Content = theRequest;
        String apiFunction = "TXN/Orders/ForDelivery/";
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    /**
     * The only builder here with no body. orderID goes unencoded into the middle of the path, so
     * "55" gives TXN/Orders/55/ProductsView.
     */
    public Request GetProductsView(String orderID, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = OrderProductView.class;
        queuedRequest.HttpMethod = "GET";
        queuedRequest.Content = null;
        String apiFunction = String.format("TXN/Orders/%s/ProductsView", orderID);
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    /**
     * Describes a PUT of the whole order to the id's URI. orderID and theOrder are not compared
     * here.
     */
    public Request Update(String orderID, Order theOrder, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = Order.class;
        queuedRequest.HttpMethod = "PUT";
        // The order is stored as the body object as given and is not serialised here.
        queuedRequest.Content = theOrder;
        String apiFunction = String.format("TXN/Orders/%s", orderID);
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

}
