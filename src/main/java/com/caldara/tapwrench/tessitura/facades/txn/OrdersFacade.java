/*
 * Sends order calls to the TXN/Orders endpoints straight away through the inherited volleyQ.
 * Create, Price and Update send an Order as the body and expect an Order back.
 * GetOrdersForDelivery posts search criteria, and GetProductsView reads one order's product view
 * with a GET. Each method queues its GsonRequest and returns, and the parsed reply arrives only
 * through SuccessListener, with the facade passed as each request's last constructor argument.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.txn.Order;
import com.caldara.tapwrench.tessitura.client.txn.OrderProductView;
import com.caldara.tapwrench.tessitura.client.txn.OrdersForDeliveryRequest;
import com.caldara.tapwrench.tessitura.client.txn.OrdersForDeliveryResponses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class OrdersFacade extends FacadeBase {

    private HashMap<String, String> params;

    public OrdersFacade(Context context,String baseUri, HashMap<String, String> headers) {

        super(baseUri, headers,context);
    }


	/**
	 * Posts the order to the collection path, and the reply is parsed as a new Order rather than
	 * written back into theOrder.
	 */
	public void Create( Order theOrder, Response.Listener<Order> SuccessListener) {

        String apiFunction = "TXN/Orders/";
        GsonRequest<Order> request = new GsonRequest<Order>(
                Request.Method.POST, baseUri + apiFunction,Order.class , headers, SuccessListener, this);
        request.setContentObj(Order.class, theOrder);
        volleyQ.add(request);
	}

	/**
	 * Uses the same body and reply type as Create but posts to the Price path instead.
	 */
	public void Price( Order theOrder, Response.Listener<Order> SuccessListener) {

        String apiFunction = "TXN/Orders/Price/";
        GsonRequest<Order> request = new GsonRequest<Order>(
                Request.Method.POST, baseUri + apiFunction,Order.class , headers, SuccessListener, this);
        request.setContentObj(Order.class, theOrder);
        volleyQ.add(request);
	}

	/**
	 * This read uses POST because the OrdersForDeliveryRequest criteria travel in the body and not
	 * in the URI.
	 */
	public void GetOrdersForDelivery(OrdersForDeliveryRequest theRequest, Response.Listener<OrdersForDeliveryResponses> SuccessListener) {
        String apiFunction = "TXN/Orders/ForDelivery/";
        GsonRequest<OrdersForDeliveryResponses> request = new GsonRequest<OrdersForDeliveryResponses>(
                Request.Method.POST, baseUri + apiFunction,OrdersForDeliveryResponses.class , headers, SuccessListener, this);
        // The body is set before add, because once queued the request may be sent.
        request.setContentObj(OrdersForDeliveryRequest.class, theRequest);
        volleyQ.add(request);
	}

	public void GetProductsView(String orderID, Response.Listener<OrderProductView> SuccessListener) {

        // orderID is placed in the middle of the path unencoded, so "55" gives
        // TXN/Orders/55/ProductsView.
        String apiFunction = String.format("TXN/Orders/%s/ProductsView", orderID);
        GsonRequest<OrderProductView> request = new GsonRequest<OrderProductView>(
                Request.Method.GET, baseUri + apiFunction,OrderProductView.class , headers, SuccessListener, this);

        volleyQ.add(request);
	}

	/**
	 * Sends the whole order with PUT to the id's URI. Nothing here checks orderID against
	 * theOrder.
	 */
	public void Update(String orderID, Order theOrder, Response.Listener<Order> SuccessListener) {

        String apiFunction = String.format("TXN/Orders/%s", orderID);
        GsonRequest<Order> request = new GsonRequest<Order>(
                Request.Method.PUT, baseUri + apiFunction,Order.class , headers, SuccessListener, this);
        request.setContentObj(Order.class, theOrder);
        volleyQ.add(request);
	}

}
