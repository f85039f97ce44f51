/*
 * Describes the same payment method group calls as request objects for a batch, instead of sending
 * them. Each method fills a new Request with the HTTP method, the absolute URI, the expected reply
 * class, an optional body and the caller's dependency list, then returns it without queuing
 * anything. The only inherited state read is baseUri, so the builders can be called in any order
 * and any number of times. Combining and sending the returned objects is left to the caller.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentMethodGroup;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentMethodGroupSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentMethodGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PaymentMethodGroupsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public PaymentMethodGroupsFacade_Batch(Context context, String uriBase, HashMap<String, String> headers) {
        super(uriBase, headers, context);

    }

    /**
     * Every builder here sets Id to 0 and ContinueOnError to false. Any distinct ids or error
     * tolerance a batch needs must be set on the returned object afterwards.
     */
    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        // The list reference is stored as given, so later changes the caller makes to
        // dependsOnRequests show up in this request; a null list is stored as null.
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PaymentMethodGroups.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String uriTemplate = "ReferenceData/PaymentMethodGroups/?filter=%s&maintenanceMode=%s";
        // Same query as the direct GetAll: filter is percent-encoded and maintenanceMode is not.
        // Because baseUri is prefixed, the stored Uri is absolute.
        String uri = baseUri + String.format(uriTemplate, Uri.encode(filter), maintenanceMode);
        request.Uri = uri;

        return request;
    }


    /**
     * Builds a body-less GET for the summary listing, expecting PaymentMethodGroupSummaries back.
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PaymentMethodGroupSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String uriTemplate = "ReferenceData/PaymentMethodGroups/Summary";
        // With no format specifiers in the template, String.format hands it back unchanged.
        String uri = baseUri + String.format(uriTemplate);
        request.Uri = uri;

        return request;
    }


    public Request Get(String paymentMethodGroupId, String view, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PaymentMethodGroup.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // Only the id goes into the path; view and maintenanceMode are not sent
        String uriTemplate = "ReferenceData/PaymentMethodGroups/%s";
        String uri = baseUri + String.format(uriTemplate, paymentMethodGroupId, view, maintenanceMode);
        request.Uri = uri;

        return request;
    }


    /**
     * Describes a POST to the collection path; the expected reply is one PaymentMethodGroup.
     */
    public Request Create(PaymentMethodGroup body, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PaymentMethodGroup.class;
        request.HttpMethod = "POST";
        // The body object itself becomes Content; it is not serialised here.
        request.Content = body;

        String uriTemplate = "ReferenceData/PaymentMethodGroups/";
        String uri = baseUri + String.format(uriTemplate);
        request.Uri = uri;

        return request;
    }


    /**
     * Describes a PUT of the whole body to the group's own path.
     */
    public Request Update(String paymentMethodGroupId, PaymentMethodGroup body, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PaymentMethodGroup.class;
        request.HttpMethod = "PUT";
        request.Content = body;

        String uriTemplate = "ReferenceData/PaymentMethodGroups/%s";
        // The id is placed in the path unencoded, so "42" yields
        // ReferenceData/PaymentMethodGroups/42.
        String uri = baseUri + String.format(uriTemplate, paymentMethodGroupId);
        request.Uri = uri;

        return request;
    }


    /**
     * Describes a DELETE with no content for the given id.
     */
    public Request Delete(String paymentMethodGroupId, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // Records void.class as the reply type, whereas the direct facade types its delete reply
        // as NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;

        String uriTemplate = "ReferenceData/PaymentMethodGroups/%s";
        String uri = baseUri + String.format(uriTemplate, paymentMethodGroupId);
        request.Uri = uri;

        return request;
    }



}
