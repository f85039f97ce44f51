package com.caldara.tapwrench.tessitura.facades.paymentgateway;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.paymentgateway.PaymentGatewayActivities;
import com.caldara.tapwrench.tessitura.client.paymentgateway.PaymentGatewayActivity;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * PaymentGatewayActivitiesFacade_Batch facade.
 */
public class PaymentGatewayActivitiesFacade_Batch extends FacadeBase {

    /**
     * Construct new instance of PaymentGatewayActivities service client
     * @param context - context of call, usually the Activity the call originates from
     * @param baseUriStr - Base URI to the Tessitura API
     * @param headersMap - Built authorization headers
     */
    public PaymentGatewayActivitiesFacade_Batch(Context context, String baseUriStr, HashMap<String, String> headersMap) {
        super(baseUriStr, headersMap, context);
    }

    /**
     * Get all Payment Gateway Activities.
     */
    public Request GetAll(ArrayList<DependsOnRequest> dependsOnRequests) {

        // This only builds and returns a batch entry. Unlike the matching method in
        // PaymentGatewayActivitiesFacade, nothing is sent or queued here.
        Request tessiRequest = new Request();
        // The caller's list is stored by reference, so later changes to that list are seen through
        // the returned request.
        tessiRequest.DependsOnRequests = dependsOnRequests;
        // Every builder in this class sets Id to 0 and ContinueOnError to false. Any other value
        // has to be set by the caller on the returned object.
        tessiRequest.Id = 0;
        tessiRequest.ContinueOnError = false;
        tessiRequest.ReturnClass = PaymentGatewayActivities.class;
        tessiRequest.HttpMethod = "GET";
        // A GET carries no body, so Content is left null.
        tessiRequest.Content = null;
        tessiRequest.Uri = baseUri + "PaymentGateway/PaymentGatewayActivities/";
        return tessiRequest;
    }

    /**
     * Get a single Payment Gateway Activity specified by ID.
     * @param paymentGatewayActivityID the ID of the Payment Gateway Activity to get.
     */
    public Request Get(String paymentGatewayActivityID, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request tessiRequest = new Request();
        tessiRequest.DependsOnRequests = dependsOnRequests;
        tessiRequest.Id = 0;
        tessiRequest.ContinueOnError = false;
        tessiRequest.ReturnClass = PaymentGatewayActivity.class;
        tessiRequest.HttpMethod = "GET";
        tessiRequest.Content = null;
        String pathFormat = "PaymentGateway/PaymentGatewayActivities/%s";
        // The ID is inserted unencoded, as in the direct facade, and null becomes "null". ID "7"
        // gives "PaymentGateway/PaymentGatewayActivities/7".
        String path = String.format(pathFormat, paymentGatewayActivityID);
        tessiRequest.Uri = baseUri + path;
        return tessiRequest;
    }

    /**
     * Create single Payment Gateway Activity.
     * @param paymentGatewayActivityObj the Payment Gateway Activity being created
     */
    public Request Create(PaymentGatewayActivity paymentGatewayActivityObj, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request tessiRequest = new Request();
        tessiRequest.DependsOnRequests = dependsOnRequests;
        tessiRequest.Id = 0;
        tessiRequest.ContinueOnError = false;
        tessiRequest.ReturnClass = PaymentGatewayActivity.class;
        tessiRequest.HttpMethod = "POST";
        // The object is stored by reference and is not serialized here.
        tessiRequest.Content = paymentGatewayActivityObj;
        tessiRequest.Uri = baseUri + "PaymentGateway/PaymentGatewayActivities/";
        return tessiRequest;
    }

    /**
     * Update a single Payment Gateway Activity.
     * @param paymentGatewayActivityID the ID of the Payment Gateway Activity being updated
     * @param paymentGatewayActivityObj the Payment Gateway Activity being updated
     */
    public Request Update(String paymentGatewayActivityID, PaymentGatewayActivity paymentGatewayActivityObj, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request tessiRequest = new Request();
        tessiRequest.DependsOnRequests = dependsOnRequests;
        tessiRequest.Id = 0;
        tessiRequest.ContinueOnError = false;
        tessiRequest.ReturnClass = PaymentGatewayActivity.class;
        tessiRequest.HttpMethod = "PUT";
        // The PUT target comes from the ID argument. The object's own fields are not used to build
        // the address.
        tessiRequest.Content = paymentGatewayActivityObj;
        String pathFormat = "PaymentGateway/PaymentGatewayActivities/%s";
        String path = String.format(pathFormat, paymentGatewayActivityID);
        tessiRequest.Uri = baseUri + path;
        return tessiRequest;
    }

    /**
     * Delete a single Payment Gateway Activity.
     * @param paymentGatewayActivityID the ID of the Payment Gateway Activity being deleted
     */
    public Request Delete(String paymentGatewayActivityID, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request tessiRequest = new Request();
        tessiRequest.DependsOnRequests = dependsOnRequests;
        tessiRequest.Id = 0;
        tessiRequest.ContinueOnError = false;
        // The batch DELETE uses void.class as its return class, while the direct facade's Delete
        // parses into NoResponse.
        tessiRequest.ReturnClass = void.class;
        tessiRequest.HttpMethod = "DELETE";
        tessiRequest.Content = null;
        String pathFormat = "PaymentGateway/PaymentGatewayActivities/%s";
        String path = String.format(pathFormat, paymentGatewayActivityID);
        tessiRequest.Uri = baseUri + path;
        return tessiRequest;
    }
}
