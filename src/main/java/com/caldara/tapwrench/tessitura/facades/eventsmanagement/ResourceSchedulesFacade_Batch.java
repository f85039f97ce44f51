/*
 * Builds batch descriptions of the resource-schedule calls without sending them. Each method fills
 * a new client Request with the verb, the absolute URI, any body, the result class and the
 * caller's dependency list, then returns it. The URI strings match ResourceSchedulesFacade
 * exactly, including encoding only the dates. Every builder sets Id 0 and ContinueOnError false,
 * and the delete builder uses void.class as its result.
 */
package com.caldara.tapwrench.tessitura.facades.eventsmanagement;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ResourceSchedule;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ResourceSchedules;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ResourceSchedulesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    /*===================================================
     Constructor
    ===================================================*/
    public ResourceSchedulesFacade_Batch(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
    }

    /*===================================================
     Method to get a list of resource schedules
    ===================================================*/
    public Request GetAll(String resourceIds, String constituentIds, String typeIds, String startDate, String endDate, ArrayList<DependsOnRequest> dependsOnRequests) {
        // This is the client.common Request model, not Volley's; a fresh instance is created on
        // each call.
        Request requestObj = new Request();
        // The caller's list is kept by reference, so later edits to it affect this request.
        requestObj.DependsOnRequests = dependsOnRequests;
        // Id is always 0 here, so distinct numbering, if needed, must be assigned on the returned
        // object.
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        // ReturnClass names the type the batch response should be read as, since there is no typed
        // listener.
        requestObj.ReturnClass = ResourceSchedules.class;
        requestObj.HttpMethod = "GET";
        requestObj.Content = null;
        // The query is built as in the direct GetAll. Only startDate and endDate pass through
        // Uri.encode, for example "10:30" becomes "10%3A30", while the id lists go in as written.
        String url = String.format("EventsManagement/ResourceSchedules/?resourceIds=%s&constituentIds=%s&typeIds=%s&startDate=%s&endDate=%s", resourceIds, constituentIds, typeIds, Uri.encode(startDate), Uri.encode(endDate));
        requestObj.Uri = baseUri + url;

        return requestObj;
    }

    /*===================================================
     Method to get a resource schedule
    ===================================================*/
    public Request Get(String resourceScheduleId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request requestObj = new Request();
        requestObj.DependsOnRequests = dependsOnRequests;
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        requestObj.ReturnClass = ResourceSchedule.class;
        requestObj.HttpMethod = "GET";
        requestObj.Content = null;
        String url = String.format("EventsManagement/ResourceSchedules/%s", resourceScheduleId);
        requestObj.Uri = baseUri + url;

        return requestObj;
    }

    /*===================================================
     Method to create a resource schedule
    ===================================================*/
    public Request Create(ResourceSchedule content, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request requestObj = new Request();
        requestObj.DependsOnRequests = dependsOnRequests;
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        requestObj.ReturnClass = ResourceSchedule.class;
        requestObj.HttpMethod = "POST";
        // Content holds the ResourceSchedule object itself and is not serialized here.
        requestObj.Content = content;
        requestObj.Uri = baseUri + "EventsManagement/ResourceSchedules/";

        return requestObj;
    }

    /*===================================================
     Method to update a resource schedule
    ===================================================*/
    public Request Update(String resourceScheduleId, ResourceSchedule content, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request requestObj = new Request();
        requestObj.DependsOnRequests = dependsOnRequests;
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        requestObj.ReturnClass = ResourceSchedule.class;
        requestObj.HttpMethod = "PUT";
        requestObj.Content = content;
        // Only the id argument decides which schedule the PUT replaces.
        String url = String.format("EventsManagement/ResourceSchedules/%s", resourceScheduleId);
        requestObj.Uri = baseUri + url;

        return requestObj;
    }

    /*===================================================
     Method to delete a resource schedule
    ===================================================*/
    public Request Delete(String resourceScheduleId, String resourceIds, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request requestObj = new Request();
        requestObj.DependsOnRequests = dependsOnRequests;
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        // void.class marks that no response body is expected; the direct facade uses NoResponse
        // here.
        requestObj.ReturnClass = void.class;
        requestObj.HttpMethod = "DELETE";
        requestObj.Content = null;
        // The resourceIds query parameter goes along with the delete, as in the direct facade, and
        // neither value is encoded.
        String url = String.format("EventsManagement/ResourceSchedules/%s?resourceIds=%s", resourceScheduleId, resourceIds);
        requestObj.Uri = baseUri + url;

        return requestObj;
    }
}
