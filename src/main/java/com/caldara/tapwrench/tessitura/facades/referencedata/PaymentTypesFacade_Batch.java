/*
 * Builds payment type requests for a batch rather than sending them. Each method creates a fresh
 * Request and sets the HTTP method, the expected reply class, the content and the caller's
 * dependency list. It then sets the absolute URI formed from baseUri and returns the object.
 * Nothing is queued or shared between calls, so the builders are independent and may be called in
 * any order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentType;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PaymentTypesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public PaymentTypesFacade_Batch(Context context, String uriBase, HashMap<String, String> headers) {
        super(uriBase, headers, context);

    }

    /**
     * Every builder in this class leaves Id at 0 and ContinueOnError false. A caller that needs
     * distinct ids or wants a batch to go on after a failure must change them on the returned
     * object.
     */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        // The caller's list is kept by reference, not copied, so edits to it after this call still
        // affect the request.
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PaymentTypes.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String uriTemplate = "ReferenceData/PaymentTypes/?maintenanceMode=%s";
        // maintenanceMode is inserted unencoded; "true" yields
        // ReferenceData/PaymentTypes/?maintenanceMode=true after baseUri.
        String uri = baseUri + String.format(uriTemplate, maintenanceMode);
        request.Uri = uri;

        return request;
    }


    /**
     * Describes a body-less GET of the summary listing, typed to PaymentTypeSummaries.
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PaymentTypeSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String uriTemplate = "ReferenceData/PaymentTypes/Summary";
        // The template contains no format specifiers, so String.format returns it unchanged.
        String uri = baseUri + String.format(uriTemplate);
        request.Uri = uri;

        return request;
    }


    /**
     * Describes a GET for one payment type, with no content.
     */
    public Request Get(String paymentTypeId, String view, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PaymentType.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // Only the id goes into the path; view is not sent
        String uriTemplate = "ReferenceData/PaymentTypes/%s";
        String uri = baseUri + String.format(uriTemplate, paymentTypeId, view);
        request.Uri = uri;

        return request;
    }


    /**
     * Describes a POST of a new payment type, expecting a PaymentType back.
     */
    public Request Create(PaymentType body, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PaymentType.class;
        request.HttpMethod = "POST";
        // The object is stored as Content as is; it is not serialised at this point.
        request.Content = body;

        String uriTemplate = "ReferenceData/PaymentTypes/";
        String uri = baseUri + String.format(uriTemplate);
        request.Uri = uri;

        return request;
    }


    /**
     * Describes a PUT that replaces the payment type at the id's path with the given body.
     */
    public Request Update(String paymentTypeId, PaymentType body, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PaymentType.class;
        request.HttpMethod = "PUT";
        request.Content = body;

        String uriTemplate = "ReferenceData/PaymentTypes/%s";
        // The id goes in unencoded, so "7" gives ReferenceData/PaymentTypes/7.
        String uri = baseUri + String.format(uriTemplate, paymentTypeId);
        request.Uri = uri;

        return request;
    }


    /**
     * Describes a DELETE for the id, carrying no content.
     */
    public Request Delete(String paymentTypeId, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // The reply type is void.class here, while the direct facade uses NoResponse for the same
        // call.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;

        String uriTemplate = "ReferenceData/PaymentTypes/%s";
        String uri = baseUri + String.format(uriTemplate, paymentTypeId);
        request.Uri = uri;

        return request;
    }



}
