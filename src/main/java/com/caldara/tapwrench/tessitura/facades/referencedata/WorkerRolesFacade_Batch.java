/*
 * Builds Request descriptions for worker-role reference-data calls and returns them unsent, so the
 * caller decides when and how they are submitted. Each method sets the caller's dependency list,
 * Id 0, ContinueOnError false, the HTTP method as text, a body or null, the reply class and a URI.
 * The URI is the inherited baseUri joined to a relative path. Only baseUri is read from the base
 * class. No state is shared between calls, so each returned Request stands alone.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.WorkerRole;
import com.caldara.tapwrench.tessitura.client.referencedata.WorkerRoleSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.WorkerRoles;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class WorkerRolesFacade_Batch extends FacadeBase {
    private HashMap<String, String>        params;

    ///
    ///Class Constructor
    ///
    public WorkerRolesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    ///Get a list of all worker roles
    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        // The list is assigned by reference, so the Request sees later edits to it; null is stored
        // as null.
        request.DependsOnRequests = dependsOnRequests;
        // Id is 0 for every Request made here, so the caller must assign distinct values if it
        // needs to tell them apart.
        request.Id = 0;
        // ContinueOnError is always false on return; callers can change it on the returned object.
        request.ContinueOnError = false;
        request.ReturnClass = WorkerRoles.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // filter is percent-encoded and maintenanceMode is not. A filter "a b" with mode "x" gives
        // "?filter=a%20b&maintenanceMode=x".
        String uriString = String.format("ReferenceData/WorkerRoles/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        request.Uri = baseUri + uriString;

        return request;
    }

    ///Get a list of all worker role summaries
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = WorkerRoleSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // The path is fixed, with no parameters.
        String uriString = "ReferenceData/WorkerRoles/Summary";
        request.Uri = baseUri + uriString;

        return request;
    }

    ///Get an worker role by ID or description
    public Request Get(String lookupString, String includeInactive, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = WorkerRole.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // All three values go in unencoded, so a "/" in lookupString adds a path level.
        String uriString = String.format("ReferenceData/WorkerRoles/%s?includeInactive=%s&maintenanceMode=%s", lookupString, includeInactive, maintenanceMode);
        request.Uri = baseUri + uriString;

        return request;
    }

    ///Create a new worker role
    public Request Create(WorkerRole entity, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = WorkerRole.class;
        request.HttpMethod = "POST";
        // The entity object is stored as is, not turned into text, so changes to it before
        // submission carry through.
        request.Content = entity;

        String uriString = "ReferenceData/WorkerRoles/";
        request.Uri = baseUri + uriString;

        return request;
    }

    ///Update an worker role
    public Request Update(String id, WorkerRole entity, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = WorkerRole.class;
        request.HttpMethod = "PUT";
        request.Content = entity;

        // id builds the same path that Delete uses, without encoding.
        String uriString = String.format("ReferenceData/WorkerRoles/%s", id);
        request.Uri = baseUri + uriString;

        return request;
    }

    ///Delete an worker role
    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // Delete sets ReturnClass to void.class, whereas the direct facade reads the reply as
        // NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;

        String uriString = String.format("ReferenceData/WorkerRoles/%s", id);
        request.Uri = baseUri + uriString;

        return request;
    }
}
