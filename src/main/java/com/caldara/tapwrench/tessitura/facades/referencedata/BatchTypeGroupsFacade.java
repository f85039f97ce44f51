package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.BatchTypeGroup;
import com.caldara.tapwrench.tessitura.client.referencedata.BatchTypeGroupSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.BatchTypeGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Builds and queues the ReferenceData/BatchTypeGroups calls. Each method returns once its request
 * is queued, and results arrive only through the listener.
 */
public class BatchTypeGroupsFacade extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * baseUri must end with a slash because paths are appended to it directly. For example, a base
     * ending in "api/" gives "api/ReferenceData/BatchTypeGroups/Summary".
     */
    public BatchTypeGroupsFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Get a list of BatchTypeGroups in Tessitura
     *
     * @param filter Value of the filter query parameter.
     * @param maintenanceMode Value of the maintenanceMode query parameter.
     * @param listener Response listener
     */
    public void GetAll(String filter, String maintenanceMode, Response.Listener listener) {
        String uriString = "ReferenceData/BatchTypeGroups/?filter=%s&maintenanceMode=%s";
        // Only filter is percent-encoded. Filter "a b&c" with maintenanceMode "true" gives
        // "?filter=a%20b%26c&maintenanceMode=true". A null maintenanceMode becomes the text
        // "null".
        uriString = String.format(uriString, Uri.encode(filter), maintenanceMode);
        GsonRequest<BatchTypeGroups> gsonRequest = new GsonRequest<BatchTypeGroups>(Request.Method.GET,
                                                                                    baseUri + uriString,
                                                                                    BatchTypeGroups.class,
                                                                                    headers,
                                                                                    listener,
                                                                                    this);
        // Queuing comes last because the request may be sent as soon as it is added.
        volleyQ.add(gsonRequest);
    }

    /**
     * Get a list of Batch Type Group Summaries
     *
     * @param listener Response listener
     */
    public void GetSummaries(Response.Listener listener) {
        String uriString = "ReferenceData/BatchTypeGroups/Summary";
        GsonRequest<BatchTypeGroupSummaries> gsonRequest = new GsonRequest<BatchTypeGroupSummaries>(Request.Method.GET,
                                                                                                    baseUri + uriString,
                                                                                                    BatchTypeGroupSummaries.class,
                                                                                                    headers,
                                                                                                    listener,
                                                                                                    this);
        volleyQ.add(gsonRequest);
    }

    /**
     * Get a BatchTypeGroup by its ID
     *
     * @param id The BatchTypeGroup's ID.
     * @param maintenanceMode Not included in the request URI.
     * @param includeInactive Not included in the request URI.
     * @param listener Response listener
     */
    public void Get(String id, String maintenanceMode, String includeInactive, Response.Listener listener) {
        String uriString = "ReferenceData/BatchTypeGroups/%s";
        // The id is inserted without encoding, so it must already be valid as a path segment.
        uriString = String.format(uriString, id, maintenanceMode, includeInactive);
        GsonRequest<BatchTypeGroup> gsonRequest = new GsonRequest<BatchTypeGroup>(Request.Method.GET,
                                                                                  baseUri + uriString,
                                                                                  BatchTypeGroup.class,
                                                                                  headers,
                                                                                  listener,
                                                                                  this);
        volleyQ.add(gsonRequest);
    }

    /**
     * Creates a Batch Type Group
     *
     * @param newObj The Batch Type Group object to be created.
     * @param listener Response listener
     */
    public void Create(BatchTypeGroup newObj, Response.Listener listener) {
        String uriString = "ReferenceData/BatchTypeGroups/";
        GsonRequest<BatchTypeGroup> gsonRequest = new GsonRequest<BatchTypeGroup>(Request.Method.POST,
                                                                                  baseUri + uriString,
                                                                                  BatchTypeGroup.class,
                                                                                  headers,
                                                                                  listener,
                                                                                  this);
        // The body is set before queuing, because after add the request may go out at any time.
        gsonRequest.setContentObj(BatchTypeGroup.class, newObj);
        volleyQ.add(gsonRequest);
    }

    /**
     * Update a Batch Type Group
     *
     * @param id The ID of the Batch Type Group to be updated.
     * @param UpdatedObj The Batch Type Group object that contains updated values.
     * @param listener Response listener
     */
    public void Update(String id, BatchTypeGroup UpdatedObj, Response.Listener listener) {
        String uriString = "ReferenceData/BatchTypeGroups/%s";
        // The id is not encoded and must already be valid as a path segment.
        uriString = String.format(uriString, id);
        GsonRequest<BatchTypeGroup> gsonRequest = new GsonRequest<BatchTypeGroup>(Request.Method.PUT,
                                                                                  baseUri + uriString,
                                                                                  BatchTypeGroup.class,
                                                                                  headers,
                                                                                  listener,
                                                                                  this);
        // Attach the body before queuing, as in Create.
        gsonRequest.setContentObj(BatchTypeGroup.class, UpdatedObj);
        volleyQ.add(gsonRequest);
    }

    /**
     * Delete a Batch Type Group
     *
     * @param id The ID of the Batch Type Group to be deleted.
     * @param listener Response listener
     */
    public void Delete(String id, Response.Listener listener) {
        String uriString = "ReferenceData/BatchTypeGroups/%s";
        uriString = String.format(uriString, id);
        // The response is typed as NoResponse, so a successful delete gives the listener no
        // BatchTypeGroup.
        GsonRequest<NoResponse> gsonRequest = new GsonRequest<NoResponse>(Request.Method.DELETE,
                                                                          baseUri + uriString,
                                                                          NoResponse.class,
                                                                          headers,
                                                                          listener,
                                                                          this);
        volleyQ.add(gsonRequest);
    }

}
