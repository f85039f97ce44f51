/*
 * Sends performance type reference-data requests through the Volley queue inherited from
 * FacadeBase. For each call, the method formats a path under ReferenceData/PerformanceTypes after
 * baseUri and creates a GsonRequest with the shared headers and the reply class it expects. It
 * then queues that request and returns at once, leaving the listener to receive the outcome.
 * Create and Update attach the given object as the request body.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceType;
import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PerformanceTypesFacade extends FacadeBase {

    private HashMap<String, String> params;

    public PerformanceTypesFacade(Context context, String uriBase, HashMap<String, String> headers) {
        super(uriBase, headers, context);

    }

    /**
     * maintenanceMode enters the query without encoding: "true" gives
     * ReferenceData/PerformanceTypes/?maintenanceMode=true, and null gives maintenanceMode=null.
     */
    public void GetAll(String maintenanceMode, Response.Listener listener) {

        String uriTemplate = "ReferenceData/PerformanceTypes/?maintenanceMode=%s";
        // Nothing is inserted between baseUri and the path, so baseUri must already end with a
        // separator.
        String uri = baseUri + String.format(uriTemplate, maintenanceMode);

        GsonRequest request = new GsonRequest<PerformanceTypes>(
                Request.Method.GET,
                uri,
                PerformanceTypes.class,
                headers,
                listener,
                this);

        // The request runs asynchronously; control returns here before the listener is called.
        volleyQ.add(request);

    }


    public void GetSummaries(Response.Listener listener) {

        String uriTemplate = "ReferenceData/PerformanceTypes/Summary";
        // There are no specifiers in this template, so String.format returns it unchanged; a
        // literal % would make the call throw.
        String uri = baseUri + String.format(uriTemplate);

        GsonRequest request = new GsonRequest<PerformanceTypeSummaries>(
                Request.Method.GET,
                uri,
                PerformanceTypeSummaries.class,
                headers,
                listener,
                this);

        volleyQ.add(request);

    }


    public void Get(String performanceTypeId, String view, Response.Listener listener) {

        // Only the id goes into the path; view is not sent
        String uriTemplate = "ReferenceData/PerformanceTypes/%s";
        String uri = baseUri + String.format(uriTemplate, performanceTypeId, view);

        GsonRequest request = new GsonRequest<PerformanceType>(
                Request.Method.GET,
                uri,
                PerformanceType.class,
                headers,
                listener,
                this);

        volleyQ.add(request);

    }


    /**
     * POSTs a new performance type to the collection path and expects one PerformanceType back.
     */
    public void Create(PerformanceType body, Response.Listener listener) {

        String uriTemplate = "ReferenceData/PerformanceTypes/";
        String uri = baseUri + String.format(uriTemplate);

        GsonRequest request = new GsonRequest<PerformanceType>(
                Request.Method.POST,
                uri,
                PerformanceType.class,
                headers,
                listener,
                this);
        // Setting the content must happen before volleyQ.add, since the queue can start sending as
        // soon as the request is added.
        request.setContentObj(PerformanceType.class, body);

        volleyQ.add(request);

    }


    public void Update(String performanceTypeId, PerformanceType body, Response.Listener listener) {

        String uriTemplate = "ReferenceData/PerformanceTypes/%s";
        // The id is inserted unencoded, so "5" yields ReferenceData/PerformanceTypes/5.
        String uri = baseUri + String.format(uriTemplate, performanceTypeId);

        GsonRequest request = new GsonRequest<PerformanceType>(
                Request.Method.PUT,
                uri,
                PerformanceType.class,
                headers,
                listener,
                this);
        request.setContentObj(PerformanceType.class, body);

        volleyQ.add(request);

    }


    /**
     * Deletes the performance type at the id's path.
     */
    public void Delete(String performanceTypeId, Response.Listener listener) {

        String uriTemplate = "ReferenceData/PerformanceTypes/%s";
        String uri = baseUri + String.format(uriTemplate, performanceTypeId);

        // No content is expected in reply, so the request is typed to NoResponse.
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
