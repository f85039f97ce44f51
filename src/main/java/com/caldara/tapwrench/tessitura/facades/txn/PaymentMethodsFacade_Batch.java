package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.PaymentMethod;
import com.caldara.tapwrench.tessitura.client.txn.PaymentMethods;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * PaymentMethods.
 */
public class PaymentMethodsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public PaymentMethodsFacade_Batch(Context context, String uri, HashMap<String, String> params) {
        // This builds the same calls as PaymentMethodsFacade but returns them as Request objects
        // and sends nothing.
        super(uri, params, context);
    }

    /**
     * Returns a collection of payment methods.
     @param paymentTypeIds A comma delimited list of payment type IDs.
     @param maintenanceMode The maintenance mode filter.
     */
    public Request GetAll(String paymentTypeIds, String maintenanceMode, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        // The caller's dependents list is stored by reference.
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PaymentMethods.class;
        req.HttpMethod = "GET";
        req.Content = null;
        // As in the direct facade, both values go into the query unencoded, and a null becomes
        // "null".
        String url = String.format("TXN/PaymentMethods/?paymentTypeIds=%s&maintenanceMode=%s", paymentTypeIds, maintenanceMode);
        req.Uri = baseUri + url;
        return req;

    }

    /**
     * Returns a payment method for the specified ID.
     @param id Identifies the payment method being requested.
     */
    public Request Get(String id, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PaymentMethod.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String url = String.format("TXN/PaymentMethods/%s", id);
        req.Uri = baseUri + url;
        return req;

    }

    /**
     * Creates a payment method.
     @param request The payment method to create.
     */
    public Request Create(PaymentMethod request, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PaymentMethod.class;
        req.HttpMethod = "POST";
        // The PaymentMethod itself is stored, not a copy, so later edits to it show through
        // Content.
        req.Content = request;
        String url = "TXN/PaymentMethods/";
        req.Uri = baseUri + url;
        return req;

    }

    /**
     * Updates a payment method by ID.
     @param id Identifies the payment method being updated.
     @param request The PaymentMethod object that contains the properties that you want to update.
     */
    public Request Update(String id, PaymentMethod request, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PaymentMethod.class;
        req.HttpMethod = "PUT";
        req.Content = request;
        String url = String.format("TXN/PaymentMethods/%s", id);
        req.Uri = baseUri + url;
        return req;

    }

    /**
     * Deletes a payment method by ID.
     @param id Identifies the payment method being deleted.
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> dependents) {

        Request req = new Request();
        req.DependsOnRequests = dependents;
        req.Id = 0;
        req.ContinueOnError = false;
        // Unlike PaymentMethodsFacade, which uses NoResponse, the delete here declares void.class
        // as its return type.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;
        String url = String.format("TXN/PaymentMethods/%s", id);
        req.Uri = baseUri + url;
        return req;

    }


}
