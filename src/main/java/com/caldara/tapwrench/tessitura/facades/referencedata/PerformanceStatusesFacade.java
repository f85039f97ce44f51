/*
 * Performs performance status reference-data calls through the Volley queue inherited from
 * FacadeBase. Each method turns its arguments into a path under ReferenceData/PerformanceStatuses
 * appended to baseUri. It builds a GsonRequest with the shared headers and the expected reply
 * class, and adds it to the queue. Results are never returned directly; the caller's listener is
 * the only channel for them, and Create and Update send the given object as content.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceStatus;
import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceStatusSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceStatuses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PerformanceStatusesFacade extends FacadeBase {

    private HashMap<String, String> params;

    public PerformanceStatusesFacade(Context context, String uriBase, HashMap<String, String> headers) {
        super(uriBase, headers, context);

    }

    /**
     * maintenanceMode is placed in the query without encoding: "false" produces
     * ReferenceData/PerformanceStatuses/?maintenanceMode=false, and a null value produces
     * maintenanceMode=null.
     */
    public void GetAll(String maintenanceMode, Response.Listener listener) {

        String uriTemplate = "ReferenceData/PerformanceStatuses/?maintenanceMode=%s";
        // baseUri and the path are concatenated directly, so baseUri has to end with the path
        // separator.
        String uri = baseUri + String.format(uriTemplate, maintenanceMode);

        GsonRequest request = new GsonRequest<PerformanceStatuses>(
                Request.Method.GET,
                uri,
                PerformanceStatuses.class,
                headers,
                listener,
                this);

        // Adding to the queue does not block; this method returns before the request completes.
        volleyQ.add(request);

    }


    public void GetSummaries(Response.Listener listener) {

        String uriTemplate = "ReferenceData/PerformanceStatuses/Summary";
        // Because the template has no specifiers, String.format returns it unchanged; inserting a
        // % would make it throw.
        String uri = baseUri + String.format(uriTemplate);

        GsonRequest request = new GsonRequest<PerformanceStatusSummaries>(
                Request.Method.GET,
                uri,
                PerformanceStatusSummaries.class,
                headers,
                listener,
                this);

        volleyQ.add(request);

    }


    public void Get(String performanceStatusId, String view, Response.Listener listener) {

        // Only the id goes into the path; view is not sent
        String uriTemplate = "ReferenceData/PerformanceStatuses/%s";
        String uri = baseUri + String.format(uriTemplate, performanceStatusId, view);

        GsonRequest request = new GsonRequest<PerformanceStatus>(
                Request.Method.GET,
                uri,
                PerformanceStatus.class,
                headers,
                listener,
                this);

        volleyQ.add(request);

    }


    /**
     * POSTs a new status to the collection path; the reply is typed as one PerformanceStatus.
     */
    public void Create(PerformanceStatus body, Response.Listener listener) {

        String uriTemplate = "ReferenceData/PerformanceStatuses/";
        String uri = baseUri + String.format(uriTemplate);

        GsonRequest request = new GsonRequest<PerformanceStatus>(
                Request.Method.POST,
                uri,
                PerformanceStatus.class,
                headers,
                listener,
                this);
        // Content is attached before queueing because Volley may dispatch the request as soon as
        // it is added.
        request.setContentObj(PerformanceStatus.class, body);

        volleyQ.add(request);

    }


    public void Update(String performanceStatusId, PerformanceStatus body, Response.Listener listener) {

        String uriTemplate = "ReferenceData/PerformanceStatuses/%s";
        // The id is used as given, without encoding, so "3" gives
        // ReferenceData/PerformanceStatuses/3.
        String uri = baseUri + String.format(uriTemplate, performanceStatusId);

        GsonRequest request = new GsonRequest<PerformanceStatus>(
                Request.Method.PUT,
                uri,
                PerformanceStatus.class,
                headers,
                listener,
                this);
        request.setContentObj(PerformanceStatus.class, body);

        volleyQ.add(request);

    }


    /**
     * Deletes the status at the id's path.
     */
    public void Delete(String performanceStatusId, Response.Listener listener) {

        String uriTemplate = "ReferenceData/PerformanceStatuses/%s";
        String uri = baseUri + String.format(uriTemplate, performanceStatusId);

        // The reply is typed to NoResponse since a delete is not expected to return a status.
        GsonRequest request = new GsonRequest<NoResponse>(
                Request.Method.DELETE,
                uri,
                NoResponse.class,
                headers,
                listener,
                this);

        volleyQ.add(request);

    }



}
