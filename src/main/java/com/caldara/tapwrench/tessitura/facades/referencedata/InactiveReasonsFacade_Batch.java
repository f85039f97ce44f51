/*
 * Prepares inactive reason REST calls as Request objects for a batch instead of issuing them. Each
 * method creates a new Request and records the dependency list, the HTTP verb as text, the body if
 * any, the class to read the reply into, and the full URI built from baseUri. It then returns the
 * Request without queuing or sending it. The URIs are the same as the direct facade's for each
 * operation.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.InactiveReason;
import com.caldara.tapwrench.tessitura.client.referencedata.InactiveReasonSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.InactiveReasons;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class InactiveReasonsFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    public InactiveReasonsFacade_Batch(Context context, String baseurl, HashMap<String, String> headers) {
        super(baseurl, headers, context);
    }

    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOn) {
        final Request request = new Request();
        // dependsOn is kept by reference, not copied, so the request sees any later edits the
        // caller makes to that list.
        request.DependsOnRequests = dependsOn;
        // All six builders here set Id to 0 and ContinueOnError to false. Requests in one batch
        // therefore share Id 0 unless the caller assigns new values afterward.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = InactiveReasons.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // maintenanceMode goes into the query unencoded, so it must be URL-safe, and a null value
        // becomes the text "null". The path has no leading slash and is appended directly to
        // baseUri.
        String uri = String.format("ReferenceData/InactiveReasons/?maintenanceMode=%s", maintenanceMode);
        request.Uri = baseUri + uri;
        return request;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOn) {
        final Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = InactiveReasonSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String uri = "ReferenceData/InactiveReasons/Summary";
        request.Uri = baseUri + uri;
        return request;
    }

    public Request Get(String id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOn) {
        final Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = InactiveReason.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String uri = String.format("ReferenceData/InactiveReasons/%s?maintenanceMode=%s", id, maintenanceMode);
        request.Uri = baseUri + uri;
        return request;
    }

    public Request Create(InactiveReason content, ArrayList<DependsOnRequest> dependsOn) {
        final Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = InactiveReason.class;
        request.HttpMethod = "POST";
        // The content object is stored as given; nothing here serializes it.
        request.Content = content;
        String uri = String.format("ReferenceData/InactiveReasons/");
        request.Uri = baseUri + uri;
        return request;
    }

    public Request Update(String id, InactiveReason content, ArrayList<DependsOnRequest> dependsOn) {
        final Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = InactiveReason.class;
        request.HttpMethod = "PUT";
        request.Content = content;
        String uri = String.format("ReferenceData/InactiveReasons/%s", id);
        request.Uri = baseUri + uri;
        return request;
    }

    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOn) {
        final Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        // The reply type for Delete is void.class here, whereas the direct facade's Delete reads
        // its reply into NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String uri = String.format("ReferenceData/InactiveReasons/%s", id);
        request.Uri = baseUri + uri;
        return request;
    }

}
