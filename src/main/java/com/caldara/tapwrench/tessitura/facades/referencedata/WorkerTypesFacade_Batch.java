/*
 * Builds Request descriptions for worker-type reference-data calls and returns them without
 * sending, so the caller collects and submits them. Each method fills a new Request with the
 * caller's dependency list, Id 0, ContinueOnError false, the HTTP method as text, a body or null,
 * the reply class and a URI. The URI joins the inherited baseUri to a relative path. headers and
 * volleyQ are never read. Calls share no state and can be made in any order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.WorkerType;
import com.caldara.tapwrench.tessitura.client.referencedata.WorkerTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.WorkerTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class WorkerTypesFacade_Batch extends FacadeBase {
    private HashMap<String, String>        params;

    ///
    ///Class Constructor
    ///
    public WorkerTypesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    ///Get a list of all worker types
    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        // Stored by reference, so the caller's later edits to the list appear in this Request;
        // null passes through.
        request.DependsOnRequests = dependsOnRequests;
        // Id starts at 0 on each Request, leaving any numbering to the caller.
        request.Id = 0;
        // ContinueOnError is fixed at false in every method and can be changed on the returned
        // Request.
        request.ContinueOnError = false;
        request.ReturnClass = WorkerTypes.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // filter is percent-encoded and maintenanceMode is raw. A filter "p q" gives
        // "filter=p%20q".
        String uriString = String.format("ReferenceData/WorkerTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        request.Uri = baseUri + uriString;

        return request;
    }

    ///Get a list of all worker type summaries
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = WorkerTypeSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // The path is fixed and needs no arguments.
        String uriString = "ReferenceData/WorkerTypes/Summary";
        request.Uri = baseUri + uriString;

        return request;
    }

    ///Get an worker type by ID or description
    public Request Get(String lookupString, String includeInactive, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = WorkerType.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // lookupString, includeInactive and maintenanceMode are inserted as given, and a null
        // becomes "null".
        String uriString = String.format("ReferenceData/WorkerTypes/%s?includeInactive=%s&maintenanceMode=%s", lookupString, includeInactive, maintenanceMode);
        request.Uri = baseUri + uriString;

        return request;
    }

    ///Create a new worker type
    public Request Create(WorkerType entity, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = WorkerType.class;
        request.HttpMethod = "POST";
        // The entity object is kept as Content unconverted, so edits to it before the batch is
        // sent are included.
        request.Content = entity;

        String uriString = "ReferenceData/WorkerTypes/";
        request.Uri = baseUri + uriString;

        return request;
    }

    ///Update an worker type
    public Request Update(String id, WorkerType entity, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = WorkerType.class;
        request.HttpMethod = "PUT";
        request.Content = entity;

        // This path matches the one Delete builds, and id is not encoded.
        String uriString = String.format("ReferenceData/WorkerTypes/%s", id);
        request.Uri = baseUri + uriString;

        return request;
    }

    ///Delete an worker type
    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // ReturnClass is void.class here, unlike the NoResponse type the direct facade uses for a
        // delete.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;

        String uriString = String.format("ReferenceData/WorkerTypes/%s", id);
        request.Uri = baseUri + uriString;

        return request;
    }
}
