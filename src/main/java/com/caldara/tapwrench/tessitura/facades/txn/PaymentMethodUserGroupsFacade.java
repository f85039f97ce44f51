package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.security.PaymentMethodUserGroup;
import com.caldara.tapwrench.tessitura.client.security.PaymentMethodUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * PaymentMethodUserGroups.
 */
public class PaymentMethodUserGroupsFacade extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * Methods queue requests at once and report through the listener. The _Batch twin returns the
     * same calls as Request objects instead.
     */
    public PaymentMethodUserGroupsFacade(Context context, String uri, HashMap<String, String> params) {
        super(uri, params, context);
    }

    /**
     * Returns a collection of payment methods for the provided user group and reference amount.
     @param maintenanceMode The maintenance mode filter.
     */
    public void GetAll(String userGroup, BigDecimal amount, String maintenanceMode, Response.Listener listener) {

        // amount is rendered with BigDecimal.toString, so its scale is kept (12.50 gives "12.50")
        // and some values come out in exponent form, such as "1E+3". None of the three values is
        // URL-encoded, and a null becomes "null".
        String url = String.format("TXN/PaymentMethodUserGroups/?userGroup=%s&amount=%s&maintenanceMode=%s", userGroup, amount, maintenanceMode);

        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + url, PaymentMethodUserGroups.class, headers, listener, this);
        volleyQ.add(req);
    }

    /**
     * Returns a payment method user group by ID.
     @param id Identifies the payment method user group being requested.
     */
    public void Get(String id, Response.Listener listener) {

        String url = String.format("TXN/PaymentMethodUserGroups/%s", id);

        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + url, PaymentMethodUserGroup.class, headers, listener, this);
        volleyQ.add(req);
    }

    /**
     * Creates a payment method user group.
     @param request The payment method user group to create.
     */
    public void Create(PaymentMethodUserGroup request, Response.Listener listener) {

        String url = "TXN/PaymentMethodUserGroups/";

        // Create posts to the collection path, which keeps its trailing slash, and sends the new
        // group as the body.
        GsonRequest req = new GsonRequest(Request.Method.POST, baseUri + url, PaymentMethodUserGroup.class, headers, listener, this);
        req.setContentObj(PaymentMethodUserGroup.class,request);
        volleyQ.add(req);
    }

    /**
     * Updates a payment method user group by ID.
     @param id Identifies the payment method user group being updated.
     @param request The PaymentMethodUserGroup object that contains the properties that you want to update.
     */
    public void Update(String id, PaymentMethodUserGroup request, Response.Listener listener) {

        String url = String.format("TXN/PaymentMethodUserGroups/%s", id);

        // The id in the path and any id inside request are not compared here.
        GsonRequest req = new GsonRequest(Request.Method.PUT, baseUri + url, PaymentMethodUserGroup.class, headers, listener, this);
        req.setContentObj(PaymentMethodUserGroup.class,request);
        volleyQ.add(req);
    }

    /**
     * Deletes a payment method user group by ID.
     @param id Identifies the payment method user group being deleted.
     */
    public void Delete(String id, Response.Listener listener) {

        String url = String.format("TXN/PaymentMethodUserGroups/%s", id);

        // A delete returns no body, so NoResponse is given as the response type.
        GsonRequest req = new GsonRequest(Request.Method.DELETE, baseUri + url, NoResponse.class, headers, listener, this);
        volleyQ.add(req);
    }


}
