/*
 * Sends REST calls for batch type reference data by building URLs on the inherited baseUri and
 * handing typed GsonRequest objects to the shared Volley queue. Every method is fire-and-forget:
 * it enqueues one request and returns, and the response is parsed into the named class and
 * delivered to the listener. Write operations attach the object as a JSON body before queueing.
 * The listing takes no filter, only maintenanceMode, and paths are appended directly to baseUri,
 * so baseUri must end with a separator.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.BatchType;
import com.caldara.tapwrench.tessitura.client.referencedata.BatchTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.BatchTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class BatchTypesFacade extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * Forwards the arguments to FacadeBase in the order it expects; the inherited baseUri, headers
     * and volleyQ are then used by each request built here.
     */
    public BatchTypesFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Get a list of BatchTypes in Tessitura
     *
     * @param maintenanceMode Value of the maintenanceMode query parameter.
     * @param listener Response listener
     */
    public void GetAll(String maintenanceMode, Response.Listener listener) {
        // maintenanceMode is the only query parameter and is inserted without encoding; "true"
        // gives "ReferenceData/BatchTypes/?maintenanceMode=true", and null gives
        // "maintenanceMode=null".
        String uriString = "ReferenceData/BatchTypes/?maintenanceMode=%s";
        uriString = String.format(uriString, maintenanceMode);
        // The class token makes GsonRequest parse the body into BatchTypes; the facade itself is
        // passed as the final argument.
        GsonRequest<BatchTypes> gsonRequest = new GsonRequest<BatchTypes>(Request.Method.GET,
                                                                          baseUri + uriString,
                                                                          BatchTypes.class,
                                                                          headers,
                                                                          listener,
                                                                          this);
        // Queueing starts the request asynchronously; this method returns before any response
        // exists.
        volleyQ.add(gsonRequest);
    }

    /**
     * Get a list of Batch Type Summaries
     *
     * @param listener Response listener
     */
    public void GetSummaries(Response.Listener listener) {
        // A fixed path with no parameters.
        String uriString = "ReferenceData/BatchTypes/Summary";
        GsonRequest<BatchTypeSummaries> gsonRequest = new GsonRequest<BatchTypeSummaries>(Request.Method.GET,
                                                                                          baseUri + uriString,
                                                                                          BatchTypeSummaries.class,
                                                                                          headers,
                                                                                          listener,
                                                                                          this);
        volleyQ.add(gsonRequest);
    }

    /**
     * Get a BatchType by its ID
     *
     * @param id The BatchType's ID.
     * @param maintenanceMode Not included in the request URI.
     * @param listener Response listener
     */
    public void Get(String id, String maintenanceMode, Response.Listener listener) {
        String uriString = "ReferenceData/BatchTypes/%s";
        // The format has one placeholder, so String.format uses id and silently ignores
        // maintenanceMode; id "12" gives "ReferenceData/BatchTypes/12".
        uriString = String.format(uriString, id, maintenanceMode);
        GsonRequest<BatchType> gsonRequest = new GsonRequest<BatchType>(Request.Method.GET,
                                                                        baseUri + uriString,
                                                                        BatchType.class,
                                                                        headers,
                                                                        listener,
                                                                        this);
        volleyQ.add(gsonRequest);
    }

    /**
     * Creates a Batch Type
     *
     * @param newObj The BatchType object to be created.
     * @param listener Response listener
     */
    public void Create(BatchType newObj, Response.Listener listener) {
        // POST goes to the collection path with a trailing slash, not to an item path.
        String uriString = "ReferenceData/BatchTypes/";
        GsonRequest<BatchType> gsonRequest = new GsonRequest<BatchType>(Request.Method.POST,
                                                                        baseUri + uriString,
                                                                        BatchType.class,
                                                                        headers,
                                                                        listener,
                                                                        this);
        // The body is set before the request is queued so that it is complete before the queue can
        // dispatch it.
        gsonRequest.setContentObj(BatchType.class, newObj);
        volleyQ.add(gsonRequest);
    }

    /**
     * Update a Batch Type
     *
     * @param id The ID of the BatchType to be updated.
     * @param UpdatedObj The BatchType object that contains updated values.
     * @param listener Response listener
     */
    public void Update(String id, BatchType UpdatedObj, Response.Listener listener) {
        String uriString = "ReferenceData/BatchTypes/%s";
        // id goes into the path unencoded, so it must not contain characters that are reserved in
        // URLs.
        uriString = String.format(uriString, id);
        GsonRequest<BatchType> gsonRequest = new GsonRequest<BatchType>(Request.Method.PUT,
                                                                        baseUri + uriString,
                                                                        BatchType.class,
                                                                        headers,
                                                                        listener,
                                                                        this);
        // The updated object is sent as the PUT body, and the reply is parsed back into a
        // BatchType.
        gsonRequest.setContentObj(BatchType.class, UpdatedObj);
        volleyQ.add(gsonRequest);
    }

    /**
     * Delete a Batch Type
     *
     * @param id The ID of the Batch Type to be deleted.
     * @param listener Response listener
     */
    public void Delete(String id, Response.Listener listener) {
        String uriString = "ReferenceData/BatchTypes/%s";
        uriString = String.format(uriString, id);
        // The reply is parsed as NoResponse, so success is signalled to the listener without a
        // BatchType value.
        GsonRequest<NoResponse> gsonRequest = new GsonRequest<NoResponse>(Request.Method.DELETE,
                                                                          baseUri + uriString,
                                                                          NoResponse.class,
                                                                          headers,
                                                                          listener,
                                                                          this);
        // No body is attached before queueing, so the DELETE carries only the URL and the shared
        // headers.
        volleyQ.add(gsonRequest);
    }

}
