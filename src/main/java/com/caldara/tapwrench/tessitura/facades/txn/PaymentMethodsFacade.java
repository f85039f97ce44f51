package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.PaymentMethod;
import com.caldara.tapwrench.tessitura.client.txn.PaymentMethods;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * PaymentMethods.
 */
public class PaymentMethodsFacade extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * Same shape as PaymentMethodUserGroupsFacade: each call queues one GsonRequest and reports
     * through the listener.
     */
    public PaymentMethodsFacade(Context context, String uri, HashMap<String, String> params) {
        super(uri, params, context);
    }

    /**
     * Returns a collection of payment methods.
     @param paymentTypeIds A comma delimited list of payment type IDs.
     @param maintenanceMode The maintenance mode filter.
     */
    public void GetAll(String paymentTypeIds, String maintenanceMode, Response.Listener listener) {

        // paymentTypeIds is inserted verbatim, so a list such as "1,4,7" is sent with raw commas.
        // Nothing here trims, splits or encodes it.
        String url = String.format("TXN/PaymentMethods/?paymentTypeIds=%s&maintenanceMode=%s", paymentTypeIds, maintenanceMode);

        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + url, PaymentMethods.class, headers, listener, this);
        volleyQ.add(req);
    }

    /**
     * Returns a payment method for the specified ID.
     @param id Identifies the payment method being requested.
     */
    public void Get(String id, Response.Listener listener) {

        String url = String.format("TXN/PaymentMethods/%s", id);

        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + url, PaymentMethod.class, headers, listener, this);
        volleyQ.add(req);
    }

    /**
     * Creates a payment method.
     @param request The payment method to create.
     */
    public void Create(PaymentMethod request, Response.Listener listener) {

        String url = "TXN/PaymentMethods/";

        // The new payment method is sent as the body of a POST to the collection path, which keeps
        // its trailing slash.
        GsonRequest req = new GsonRequest(Request.Method.POST, baseUri + url, PaymentMethod.class, headers, listener, this);
        req.setContentObj(PaymentMethod.class,request);
        volleyQ.add(req);
    }

    /**
     * Updates a payment method by ID.
     @param id Identifies the payment method being updated.
     @param request The PaymentMethod object that contains the properties that you want to update.
     */
    public void Update(String id, PaymentMethod request, Response.Listener listener) {

        String url = String.format("TXN/PaymentMethods/%s", id);

        // The id in the path decides which record is updated. Nothing here compares it with
        // request.
        GsonRequest req = new GsonRequest(Request.Method.PUT, baseUri + url, PaymentMethod.class, headers, listener, this);
        req.setContentObj(PaymentMethod.class,request);
        volleyQ.add(req);
    }

    /**
     * Deletes a payment method by ID.
     @param id Identifies the payment method being deleted.
     */
    public void Delete(String id, Response.Listener listener) {

        String url = String.format("TXN/PaymentMethods/%s", id);

        // A delete returns no body, so NoResponse is given as the response type.
        GsonRequest req = new GsonRequest(Request.Method.DELETE, baseUri + url, NoResponse.class, headers, listener, this);
        volleyQ.add(req);
    }


}
