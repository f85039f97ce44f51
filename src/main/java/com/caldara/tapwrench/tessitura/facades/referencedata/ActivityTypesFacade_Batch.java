/*
 * Builds unsent Request descriptors for the ReferenceData/ActivityTypes endpoints, in the same
 * form the ActivityTypesFacade methods send directly. Each method makes a new Request and sets the
 * caller's dependency list, Id 0, ContinueOnError false, the reply class, the verb as a string and
 * the body or null. It then joins baseUri with a relative path. Nothing is queued or sent here,
 * and calls share no state beyond baseUri, so their order does not matter.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ActivityType;
import com.caldara.tapwrench.tessitura.client.referencedata.ActivityTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ActivityTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityTypesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    public ActivityTypesFacade_Batch(final Context context, String base_uri, HashMap<String, String> headers) {
        super(base_uri, headers, context);
    }

    /**
     * Same path and query as the direct GetAll, with the dependency list in place of a listener.
     */
    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        // The list object itself is kept, not a copy; a null list is stored as null.
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ActivityTypes.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // Only filter is percent-escaped: filter "x y" and maintenanceMode "true" give
        // ReferenceData/ActivityTypes/?filter=x%20y&maintenanceMode=true.
        String api_call = String.format("ReferenceData/ActivityTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        request.Uri = baseUri + api_call;

        return request;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ActivityTypeSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String api_call = "ReferenceData/ActivityTypes/Summary";
        request.Uri = baseUri + api_call;

        return request;
    }

    /**
     * Builds a GET for one type; id "12" yields baseUri + ReferenceData/ActivityTypes/12.
     */
    public Request Get(String id, String maintenanceMode, String x_userId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ActivityType.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // only the id goes into the path; the other arguments are not used by the format
        String api_call = String.format("ReferenceData/ActivityTypes/%s", id, maintenanceMode, x_userId);
        request.Uri = baseUri + api_call;

        return request;
    }

    public Request Create(ActivityType object, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ActivityType.class;
        request.HttpMethod = "POST";
        // The entity is held by reference as the body, so it should not be altered until the
        // request has been used.
        request.Content = object;

        String api_call = "ReferenceData/ActivityTypes/";
        request.Uri = baseUri + api_call;

        return request;
    }

    /**
     * Update puts the id in the path and the entity in Content; both are needed for the PUT.
     */
    public Request Update(String id, ActivityType object, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ActivityType.class;
        request.HttpMethod = "PUT";
        request.Content = object;

        String api_call = String.format("ReferenceData/ActivityTypes/%s", id);
        request.Uri = baseUri + api_call;

        return request;
    }

    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class stands where an entity class would go, since Delete expects no ActivityType
        // back.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;

        String api_call = String.format("ReferenceData/ActivityTypes/%s", id);
        request.Uri = baseUri + api_call;

        return request;
    }
}
