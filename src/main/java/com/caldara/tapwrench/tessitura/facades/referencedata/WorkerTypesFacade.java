/*
 * Sends requests that read, create, update and delete worker-type reference data, handing each
 * reply to a listener the caller supplies. Each method builds a relative path, joins it to the
 * inherited baseUri, and wraps it in a GsonRequest with the inherited headers and the expected
 * reply class. Create and Update attach the worker type as the body, and every request is then
 * added to the inherited volleyQ. Nothing is returned, so results reach the caller only through
 * successCallback.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.WorkerType;
import com.caldara.tapwrench.tessitura.client.referencedata.WorkerTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.WorkerTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class WorkerTypesFacade extends FacadeBase {
    private HashMap<String, String>        params;

    ///
    ///Class Constructor
    ///
    public WorkerTypesFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    ///Get a list of all worker types
    public void GetAll(String filter, String maintenanceMode, Response.Listener successCallback)
    {
        // Only filter goes through Uri.encode, so "&" becomes %26 and cannot start a new
        // parameter. maintenanceMode is inserted raw, and null becomes "null".
        String uriString = String.format("ReferenceData/WorkerTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);

        // The relative path has no leading slash, so baseUri must end with "/". WorkerTypes.class
        // matches the type argument.
        GsonRequest<WorkerTypes> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.GET,
            baseUri + uriString,
            WorkerTypes.class,
            headers,
            successCallback,
            this
        );

        volleyQ.add(gsonRequest);
    }

    ///Get a list of all worker type summaries
    public void GetSummaries(Response.Listener successCallback)
    {
        String uriString = "ReferenceData/WorkerTypes/Summary";

        GsonRequest<WorkerTypeSummaries> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.GET,
            baseUri + uriString,
            WorkerTypeSummaries.class,
            headers,
            successCallback,
            this
        );

        volleyQ.add(gsonRequest);
    }

    ///Get an worker type by ID or description
    public void Get(String lookupString, String includeInactive, String maintenanceMode, Response.Listener successCallback)
    {
        // lookupString becomes an unencoded path segment. includeInactive and maintenanceMode are
        // free text placed in the query.
        String uriString = String.format("ReferenceData/WorkerTypes/%s?includeInactive=%s&maintenanceMode=%s", lookupString, includeInactive, maintenanceMode);

        GsonRequest<WorkerType> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.GET,
            baseUri + uriString,
            WorkerType.class,
            headers,
            successCallback,
            this
        );

        volleyQ.add(gsonRequest);
    }

    ///Create a new worker type
    public void Create(WorkerType entity, Response.Listener successCallback)
    {
        String uriString = "ReferenceData/WorkerTypes/";

        GsonRequest<WorkerType> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.POST,
            baseUri + uriString,
            WorkerType.class,
            headers,
            successCallback,
            this
        );

        // The body is set before queuing, so the request is complete whenever the queue sends it.
        gsonRequest.setContentObj(WorkerType.class, entity);

        volleyQ.add(gsonRequest);

    }

    ///Update an worker type
    public void Update(String id, WorkerType entity, Response.Listener successCallback)
    {
        // This is the same path Delete builds from id; id is not encoded.
        String uriString = String.format("ReferenceData/WorkerTypes/%s", id);

        GsonRequest<WorkerType> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.PUT,
            baseUri + uriString,
            WorkerType.class,
            headers,
            successCallback,
            this
        );

        // PUT sends the full entity as the body, as POST does in Create.
        gsonRequest.setContentObj(WorkerType.class, entity);

        volleyQ.add(gsonRequest);
    }

    ///Delete an worker type
    public void Delete(String id, Response.Listener successCallback)
    {
        String uriString = String.format("ReferenceData/WorkerTypes/%s", id);

        // The reply is typed as NoResponse, not WorkerType, so no worker type is read back from a
        // delete.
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
