/*
 * Sends REST calls for association type reference data through a shared Volley request queue, with
 * one method per operation. Each method builds a path, appends it to baseUri, wraps it in a
 * GsonRequest typed to the expected response class, attaches a JSON body for writes, and enqueues
 * it. Methods return at once, and results reach the caller's listener later. The baseUri, headers
 * and volleyQ fields come from FacadeBase and are shared by every call, so baseUri must end with a
 * path separator for the plain string concatenation to form a valid URL.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.AssociationType;
import com.caldara.tapwrench.tessitura.client.referencedata.AssociationTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.AssociationTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class AssociationTypesFacade extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * Passes the arguments on to FacadeBase in a different order, which sets up the inherited base
     * URI, headers and queue used by all methods below.
     */
    public AssociationTypesFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Get a list of AssociationTypes in Tessitura
     *
     * @param filter Value of the filter query parameter.
     * @param maintenanceMode Value of the maintenanceMode query parameter.
     * @param listener Response listener
     */
    public void GetAll(String filter, String maintenanceMode, Response.Listener listener) {
        // For example, filter "a b" and maintenanceMode "true" give
        // "ReferenceData/AssociationTypes/?filter=a%20b&maintenanceMode=true".
        String uriString = "ReferenceData/AssociationTypes/?filter=%s&maintenanceMode=%s";
        // Only filter is percent-encoded; maintenanceMode is inserted as given, so it must already
        // be URL-safe, and a null value appears as the text "null".
        uriString = String.format(uriString, Uri.encode(filter), maintenanceMode);
        // The type argument and class token tell GsonRequest which class to parse the response
        // into; the facade itself is passed as the final argument.
        GsonRequest<AssociationTypes> gsonRequest = new GsonRequest<AssociationTypes>(Request.Method.GET,
                                                                                      baseUri + uriString,
                                                                                      AssociationTypes.class,
                                                                                      headers,
                                                                                      listener,
                                                                                      this);
        // Adding to the queue starts the request asynchronously, so nothing is returned here and
        // the outcome arrives only through the listener or the final constructor argument.
        volleyQ.add(gsonRequest);
    }

    /**
     * Get a list of Association Type Summaries
     *
     * @param listener Response listener
     */
    public void GetSummaries(Response.Listener listener) {
        // A fixed path with no query string, so this request is the same on every call.
        String uriString = "ReferenceData/AssociationTypes/Summary";
        GsonRequest<AssociationTypeSummaries> gsonRequest = new GsonRequest<AssociationTypeSummaries>(Request.Method.GET,
                                                                                                      baseUri + uriString,
                                                                                                      AssociationTypeSummaries.class,
                                                                                                      headers,
                                                                                                      listener,
                                                                                                      this);
        volleyQ.add(gsonRequest);
    }

    /**
     * Get an AssociationType by its ID
     *
     * @param id The AssociationType's ID.
     * @param maintenanceMode Not included in the request URI.
     * @param includeInactive Not included in the request URI.
     * @param listener Response listener
     */
    public void Get(String id, String maintenanceMode, String includeInactive, Response.Listener listener) {
        String uriString = "ReferenceData/AssociationTypes/%s";
        // String.format ignores arguments beyond those the format consumes, so only id fills the
        // single %s; id "7" yields "ReferenceData/AssociationTypes/7", and id is not encoded.
        uriString = String.format(uriString, id, maintenanceMode, includeInactive);
        GsonRequest<AssociationType> gsonRequest = new GsonRequest<AssociationType>(Request.Method.GET,
                                                                                    baseUri + uriString,
                                                                                    AssociationType.class,
                                                                                    headers,
                                                                                    listener,
                                                                                    this);
        volleyQ.add(gsonRequest);
    }

    /**
     * Creates an AssociationType
     *
     * @param newObj The AssociationType object to be created.
     * @param listener Response listener
     */
    public void Create(AssociationType newObj, Response.Listener listener) {
        String uriString = "ReferenceData/AssociationTypes/";
        GsonRequest<AssociationType> gsonRequest = new GsonRequest<AssociationType>(Request.Method.POST,
                                                                                    baseUri + uriString,
                                                                                    AssociationType.class,
                                                                                    headers,
                                                                                    listener,
                                                                                    this);
        // The body must be attached before the request is queued, because the queue may dispatch
        // it on a worker thread as soon as it is added.
        gsonRequest.setContentObj(AssociationType.class, newObj);
        volleyQ.add(gsonRequest);
    }

    /**
     * Update an Association Type
     *
     * @param id The ID of the AssociationType to be updated.
     * @param UpdatedObj The AssociationType object that contains updated values.
     * @param listener Response listener
     */
    public void Update(String id, AssociationType UpdatedObj, Response.Listener listener) {
        // PUT targets the item path with the id, while Create posts to the collection path ending
        // in a slash.
        String uriString = "ReferenceData/AssociationTypes/%s";
        uriString = String.format(uriString, id);
        GsonRequest<AssociationType> gsonRequest = new GsonRequest<AssociationType>(Request.Method.PUT,
                                                                                    baseUri + uriString,
                                                                                    AssociationType.class,
                                                                                    headers,
                                                                                    listener,
                                                                                    this);
        // The updated object is serialized as the request body against the same class used to
        // parse the response.
        gsonRequest.setContentObj(AssociationType.class, UpdatedObj);
        volleyQ.add(gsonRequest);
    }

    /**
     * Delete an Association Type
     *
     * @param id The ID of the AssociationType to be deleted.
     * @param listener Response listener
     */
    public void Delete(String id, Response.Listener listener) {
        String uriString = "ReferenceData/AssociationTypes/%s";
        uriString = String.format(uriString, id);
        // The response is parsed as NoResponse instead of AssociationType, so the listener
        // receives a NoResponse value on success.
        GsonRequest<NoResponse> gsonRequest = new GsonRequest<NoResponse>(Request.Method.DELETE,
                                                                          baseUri + uriString,
                                                                          NoResponse.class,
                                                                          headers,
                                                                          listener,
                                                                          this);

        // No setContentObj call precedes this, so the DELETE is sent without a body.
        volleyQ.add(gsonRequest);
    }

}
