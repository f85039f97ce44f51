/*
 * Produces performance status request descriptions for batch use instead of sending them. Every
 * method starts from a new Request, fills in the dependency list, a zero Id, ContinueOnError
 * false, the reply class, the HTTP method and any content, then sets an absolute URI built from
 * baseUri. The object is returned to the caller, who is left to combine and send it. No state
 * changes between calls, so the builders can run in any order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceStatus;
import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceStatusSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceStatuses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PerformanceStatusesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public PerformanceStatusesFacade_Batch(Context context, String uriBase, HashMap<String, String> headers) {
        super(uriBase, headers, context);

    }

    /**
     * Id and ContinueOnError are fixed at 0 and false in every builder here. Give the returned
     * object its own values if the batch needs them.
     */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        // Stored by reference: the caller's list is not copied, and a null list stays null.
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PerformanceStatuses.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String uriTemplate = "ReferenceData/PerformanceStatuses/?maintenanceMode=%s";
        // The value is not encoded; "true" gives
        // ReferenceData/PerformanceStatuses/?maintenanceMode=true after baseUri.
        String uri = baseUri + String.format(uriTemplate, maintenanceMode);
        request.Uri = uri;

        return request;
    }


    /**
     * Describes a body-less GET of the status summaries, typed to PerformanceStatusSummaries.
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PerformanceStatusSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String uriTemplate = "ReferenceData/PerformanceStatuses/Summary";
        // String.format returns the template unchanged because it holds no format specifiers.
        String uri = baseUri + String.format(uriTemplate);
        request.Uri = uri;

        return request;
    }


    /**
     * Describes a GET for one status, with no content.
     */
    public Request Get(String performanceStatusId, String view, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PerformanceStatus.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // Only the id goes into the path; view is not sent
        String uriTemplate = "ReferenceData/PerformanceStatuses/%s";
        String uri = baseUri + String.format(uriTemplate, performanceStatusId, view);
        request.Uri = uri;

        return request;
    }


    /**
     * Describes a POST creating a status, expecting one PerformanceStatus back.
     */
    public Request Create(PerformanceStatus body, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PerformanceStatus.class;
        request.HttpMethod = "POST";
        // The body is kept as an object in Content and is not serialised by this builder.
        request.Content = body;

        String uriTemplate = "ReferenceData/PerformanceStatuses/";
        String uri = baseUri + String.format(uriTemplate);
        request.Uri = uri;

        return request;
    }


    /**
     * Describes a PUT that sends the full body to the status's own path.
     */
    public Request Update(String performanceStatusId, PerformanceStatus body, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PerformanceStatus.class;
        request.HttpMethod = "PUT";
        request.Content = body;

        String uriTemplate = "ReferenceData/PerformanceStatuses/%s";
        // The id is not encoded, so "3" gives ReferenceData/PerformanceStatuses/3.
        String uri = baseUri + String.format(uriTemplate, performanceStatusId);
        request.Uri = uri;

        return request;
    }


    /**
     * Describes a DELETE for the id; there is no content to send.
     */
    public Request Delete(String performanceStatusId, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // Uses void.class as the reply type, where the direct facade uses NoResponse for the same
        // endpoint.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;

        String uriTemplate = "ReferenceData/PerformanceStatuses/%s";
        String uri = baseUri + String.format(uriTemplate, performanceStatusId);
        request.Uri = uri;

        return request;
    }



}
