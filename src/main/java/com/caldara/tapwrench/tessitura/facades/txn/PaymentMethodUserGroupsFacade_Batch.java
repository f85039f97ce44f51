package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.security.PaymentMethodUserGroup;
import com.caldara.tapwrench.tessitura.client.security.PaymentMethodUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * PaymentMethodUserGroups.
 */
public class PaymentMethodUserGroupsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * Nothing is sent from here. Each method returns a Request for the caller to submit.
     */
    public PaymentMethodUserGroupsFacade_Batch(Context context, String uri, HashMap<String, String> params) {
        super(uri, params, context);
    }

    /**
     * Returns a collection of payment methods for the provided user group and reference amount.
     @param maintenanceMode The maintenance mode filter.
     */
    public Request GetAll(String userGroup, BigDecimal amount, String maintenanceMode, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        // The dependents list is kept by reference, not copied.
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PaymentMethodUserGroups.class;
        req.HttpMethod = "GET";
        req.Content = null;
        // The formatting is the same as in the direct facade: no encoding, a null becomes "null",
        // and amount may appear in exponent form such as "1E+3".
        String url = String.format("TXN/PaymentMethodUserGroups/?userGroup=%s&amount=%s&maintenanceMode=%s", userGroup, amount, maintenanceMode);
        req.Uri = baseUri + url;
        return req;

    }

    /**
     * Returns a payment method user group by ID.
     @param id Identifies the payment method user group being requested.
     */
    public Request Get(String id, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PaymentMethodUserGroup.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String url = String.format("TXN/PaymentMethodUserGroups/%s", id);
        req.Uri = baseUri + url;
        return req;

    }

    /**
     * Creates a payment method user group.
     @param request The payment method user group to create.
     */
    public Request Create(PaymentMethodUserGroup request, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PaymentMethodUserGroup.class;
        req.HttpMethod = "POST";
        // The group object itself becomes Content, so edits to it after this call are visible
        // through the Request.
        req.Content = request;
        String url = "TXN/PaymentMethodUserGroups/";
        req.Uri = baseUri + url;
        return req;

    }

    /**
     * Updates a payment method user group by ID.
     @param id Identifies the payment method user group being updated.
     @param request The PaymentMethodUserGroup object that contains the properties that you want to update.
     */
    public Request Update(String id, PaymentMethodUserGroup request, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PaymentMethodUserGroup.class;
        req.HttpMethod = "PUT";
        // Update carries the id in the Uri and the object in Content. The two are not checked
        // against each other.
        req.Content = request;
        String url = String.format("TXN/PaymentMethodUserGroups/%s", id);
        req.Uri = baseUri + url;
        return req;

    }

    /**
     * Deletes a payment method user group by ID.
     @param id Identifies the payment method user group being deleted.
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        // The direct facade uses NoResponse for deletes, but here the return type is void.class.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;
        String url = String.format("TXN/PaymentMethodUserGroups/%s", id);
        req.Uri = baseUri + url;
        return req;

    }


}
