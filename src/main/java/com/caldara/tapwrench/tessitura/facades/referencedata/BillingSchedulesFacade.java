package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.BillingSchedule;
import com.caldara.tapwrench.tessitura.client.referencedata.BillingScheduleSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.BillingSchedules;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Builds and queues the ReferenceData/BillingSchedules calls. Each method returns once its request
 * is queued, and the result arrives only through the listener.
 */
public class BillingSchedulesFacade extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * baseUri must end with a slash because paths are appended to it with no separator. For
     * example, a base ending in "api/" gives "api/ReferenceData/BillingSchedules/Summary".
     */
    public BillingSchedulesFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Gets a list of BillingSchedule options in Tessitura
     *
     * @param filter Value of the filter query parameter.
     * @param maintenanceMode Value of the maintenanceMode query parameter.
     * @param listener Response listener
     */
    public void GetAll(String filter, String maintenanceMode, Response.Listener listener) {
        String uriString = "ReferenceData/BillingSchedules/?filter=%s&maintenanceMode=%s";
        // Here both query values are percent-encoded, unlike the other reference-data facades.
        // Filter "a b&c" with maintenanceMode "true" gives
        // "?filter=a%20b%26c&maintenanceMode=true".
        uriString = String.format(uriString, Uri.encode(filter), Uri.encode(maintenanceMode));
        GsonRequest<BillingSchedules> gsonRequest = new GsonRequest<BillingSchedules>(Request.Method.GET,
                                                                                      baseUri + uriString,
                                                                                      BillingSchedules.class,
                                                                                      headers,
                                                                                      listener,
                                                                                      this);
        // Queuing comes last because the request may be sent as soon as it is added.
        volleyQ.add(gsonRequest);
    }

    /**
     * Get a list of Billing Schedule Summaries
     *
     * @param listener Response listener
     */
    public void GetSummaries(Response.Listener listener) {
        String uriString = "ReferenceData/BillingSchedules/Summary";
        GsonRequest<BillingScheduleSummaries> gsonRequest = new GsonRequest<BillingScheduleSummaries>(Request.Method.GET,
                                                                                                      baseUri + uriString,
                                                                                                      BillingScheduleSummaries.class,
                                                                                                      headers,
                                                                                                      listener,
                                                                                                      this);
        volleyQ.add(gsonRequest);
    }

    /**
     * Gets a BillingSchedule by its ID
     *
     * @param id The BillingSchedule's ID.
     * @param maintenanceMode Not included in the request URI.
     * @param includeInactive Not included in the request URI.
     * @param listener Response listener
     */
    public void Get(String id, String maintenanceMode, String includeInactive, Response.Listener listener) {
        String uriString = "ReferenceData/BillingSchedules/%s";
        // The id is inserted without encoding, so it must already be valid as a path segment.
        uriString = String.format(uriString, id, maintenanceMode, includeInactive);
        GsonRequest<BillingSchedule> gsonRequest = new GsonRequest<BillingSchedule>(Request.Method.GET,
                                                                                    baseUri + uriString,
                                                                                    BillingSchedule.class,
                                                                                    headers,
                                                                                    listener,
                                                                                    this);
        volleyQ.add(gsonRequest);
    }

    /**
     * Creates a Billing Schedule
     *
     * @param newObj The BillingSchedule object to be created.
     * @param listener Response listener
     */
    public void Create(BillingSchedule newObj, Response.Listener listener) {
        String uriString = "ReferenceData/BillingSchedules/";
        GsonRequest<BillingSchedule> gsonRequest = new GsonRequest<BillingSchedule>(Request.Method.POST,
                                                                                    baseUri + uriString,
                                                                                    BillingSchedule.class,
                                                                                    headers,
                                                                                    listener,
                                                                                    this);
        // The body is set before queuing, because the queue may send the request any time after
        // add.
        gsonRequest.setContentObj(BillingSchedule.class, newObj);
        volleyQ.add(gsonRequest);
    }

    /**
     * Update a Billing Schedule
     *
     * @param id The ID of the BillingSchedule to be updated.
     * @param UpdatedObj The BillingSchedule object that contains updated values.
     * @param listener Response listener
     */
    public void Update(String id, BillingSchedule UpdatedObj, Response.Listener listener) {
        String uriString = "ReferenceData/BillingSchedules/%s";
        // The id is not encoded and must already be valid as a path segment.
        uriString = String.format(uriString, id);
        GsonRequest<BillingSchedule> gsonRequest = new GsonRequest<BillingSchedule>(Request.Method.PUT,
                                                                                    baseUri + uriString,
                                                                                    BillingSchedule.class,
                                                                                    headers,
                                                                                    listener,
                                                                                    this);
        // Attach the body before queuing, as in Create.
        gsonRequest.setContentObj(BillingSchedule.class, UpdatedObj);
        volleyQ.add(gsonRequest);
    }

    /**
     * Delete a Billing Schedule
     *
     * @param id The ID of the Billing Schedule to be deleted.
     * @param listener Response listener
     */
    public void Delete(String id, Response.Listener listener) {
        String uriString = "ReferenceData/BillingSchedules/%s";
        uriString = String.format(uriString, id);
        // The response is typed as NoResponse, so a successful delete gives the listener no
        // BillingSchedule.
        GsonRequest<NoResponse> gsonRequest = new GsonRequest<NoResponse>(Request.Method.DELETE,
                                                                          baseUri + uriString,
                                                                          NoResponse.class,
                                                                          headers,
                                                                          listener,
                                                                          this);
        volleyQ.add(gsonRequest);
    }

}
