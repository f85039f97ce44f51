/*
 * Builds time slot Request descriptors for a batch instead of sending them. Each method creates a
 * Request, stores the caller's dependency list, and sets the HTTP method, the expected return
 * class, the body and a URI made from baseUri plus a path. It returns the Request unsent. The
 * paths match TimeSlotsFacade. Every Request here carries Id 0 and ContinueOnError false. GET and
 * DELETE requests have a null Content, while POST and PUT carry the given TimeSlot.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.TimeSlot;
import com.caldara.tapwrench.tessitura.client.referencedata.TimeSlotSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.TimeSlots;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class TimeSlotsFacade_Batch  extends FacadeBase {
    private HashMap<String, String> params;

    public TimeSlotsFacade_Batch(Context applicationContext, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, applicationContext);
    }

    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        // The list is shared with the caller rather than copied, so later changes to it are seen
        // through this request, and a null list stays null.
        request.DependsOnRequests = dependencies;
        // Id is 0 for every request built here, so requests from this class are not told apart by
        // Id.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TimeSlots.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // For example, maintenanceMode "true" yields baseUri +
        // ReferenceData/TimeSlots/?maintenanceMode=true. The value is not escaped.
        String pathAndQuery = String.format("ReferenceData/TimeSlots/?maintenanceMode=%s", maintenanceMode);
        request.Uri = baseUri + pathAndQuery;
        return request;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TimeSlotSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = baseUri + "ReferenceData/TimeSlots/Summary";
        return request;
    }

    public Request Get(String id, String summary, ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TimeSlot.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // summary is an extra argument without a placeholder, so only id ends up in the URI. For
        // example, id 7 gives baseUri + ReferenceData/TimeSlots/7.
        String pathAndQuery = String.format("ReferenceData/TimeSlots/%s", id, summary);
        request.Uri = baseUri + pathAndQuery;
        return request;
    }

    public Request Create(TimeSlot content, ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TimeSlot.class;
        request.HttpMethod = "POST";
        // The TimeSlot object itself is stored, so later edits to it are visible through
        // request.Content.
        request.Content = content;
        request.Uri = baseUri + "ReferenceData/TimeSlots/";
        return request;
    }

    public Request Update(String id, TimeSlot content, ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TimeSlot.class;
        request.HttpMethod = "PUT";
        request.Content = content;
        // id is inserted without encoding, so it must already form a single path segment.
        String pathAndQuery = String.format("ReferenceData/TimeSlots/%s", id);
        request.Uri = baseUri + pathAndQuery;
        return request;
    }

    public Request Delete(String id, ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        // Delete uses void.class as its return class, while the direct facade uses NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String pathAndQuery = String.format("ReferenceData/TimeSlots/%s", id);
        request.Uri = baseUri + pathAndQuery;
        return request;
    }
}
