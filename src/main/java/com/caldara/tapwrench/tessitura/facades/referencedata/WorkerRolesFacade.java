/*
 * Sends requests that read, create, update and delete worker-role reference data, passing each
 * reply to a listener the caller supplies. Each method joins the inherited baseUri to a relative
 * path and builds a GsonRequest with the inherited headers and the class the reply is read as,
 * passing the facade itself as the final argument. Create and Update also attach the role as the
 * body, and every request is then added to the inherited volleyQ. All methods return void, so
 * results arrive only via successCallback.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.WorkerRole;
import com.caldara.tapwrench.tessitura.client.referencedata.WorkerRoleSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.WorkerRoles;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class WorkerRolesFacade extends FacadeBase {
    private HashMap<String, String>        params;

    ///
    ///Class Constructor
    ///
    public WorkerRolesFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    ///Get a list of all worker roles
    public void GetAll(String filter, String maintenanceMode, Response.Listener successCallback)
    {
        // Uri.encode protects filter, so "a b&c" becomes "a%20b%26c" and does not break the query.
        // maintenanceMode is placed raw, and null shows up as "null".
        String uriString = String.format("ReferenceData/WorkerRoles/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);

        // The path has no leading slash, so baseUri must end with "/". The WorkerRoles type
        // argument matches the class handed in for the reply.
        GsonRequest<WorkerRoles> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.GET,
            baseUri + uriString,
            WorkerRoles.class,
            headers,
            successCallback,
            this
        );

        volleyQ.add(gsonRequest);
    }

    ///Get a list of all worker role summaries
    public void GetSummaries(Response.Listener successCallback)
    {
        String uriString = "ReferenceData/WorkerRoles/Summary";

        GsonRequest<WorkerRoleSummaries> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.GET,
            baseUri + uriString,
            WorkerRoleSummaries.class,
            headers,
            successCallback,
            this
        );

        volleyQ.add(gsonRequest);
    }

    ///Get an worker role by ID or description
    public void Get(String lookupString, String includeInactive, String maintenanceMode, Response.Listener successCallback)
    {
        // lookupString becomes a path segment without encoding. includeInactive and
        // maintenanceMode are free text placed in the query as given.
        String uriString = String.format("ReferenceData/WorkerRoles/%s?includeInactive=%s&maintenanceMode=%s", lookupString, includeInactive, maintenanceMode);

        GsonRequest<WorkerRole> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.GET,
            baseUri + uriString,
            WorkerRole.class,
            headers,
            successCallback,
            this
        );

        volleyQ.add(gsonRequest);
    }

    ///Create a new worker role
    public void Create(WorkerRole entity, Response.Listener successCallback)
    {
        String uriString = "ReferenceData/WorkerRoles/";

        GsonRequest<WorkerRole> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.POST,
            baseUri + uriString,
            WorkerRole.class,
            headers,
            successCallback,
            this
        );

        // The body is attached before the request is queued, so it is present whenever the queue
        // dispatches it.
        gsonRequest.setContentObj(WorkerRole.class, entity);

        volleyQ.add(gsonRequest);

    }

    ///Update an worker role
    public void Update(String id, WorkerRole entity, Response.Listener successCallback)
    {
        // Update and Delete build identical paths from id, and id is not encoded.
        String uriString = String.format("ReferenceData/WorkerRoles/%s", id);

        GsonRequest<WorkerRole> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.PUT,
            baseUri + uriString,
            WorkerRole.class,
            headers,
            successCallback,
            this
        );

        // PUT sends the whole entity as the body, in the same way Create does for POST.
        gsonRequest.setContentObj(WorkerRole.class, entity);

        volleyQ.add(gsonRequest);
    }

    ///Delete an worker role
    public void Delete(String id, Response.Listener successCallback)
    {
        String uriString = String.format("ReferenceData/WorkerRoles/%s", id);

        // The reply for a delete is typed as NoResponse rather than WorkerRole.
        GsonRequest<NoResponse> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.DELETE,
            baseUri + uriString,
            NoResponse.class,
            headers,
            successCallback,
            this
        );

        volleyQ.add(gsonRequest);
    }
}
