/*
 * Queues read-only service resource reference data calls through Volley: a full list filtered by
 * maintenance mode, and a summary list. Each method builds a GsonRequest from baseUri plus a
 * relative path, the shared headers, the result class and the caller's listener. It then adds the
 * request to volleyQ and returns without waiting.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.referencedata.ServiceResourceSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ServiceResources;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ServiceResourcesFacade extends FacadeBase{
    private HashMap<String, String> params;

    public ServiceResourcesFacade(Context ctx, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, ctx);
    }

    public void GetAll(String maintenanceMode, Response.Listener<ServiceResources> listener) {
        // For example, maintenanceMode "true" gives baseUri +
        // "ReferenceData/ServiceResources/?maintenanceMode=true".
        String urlMethod = String.format("ReferenceData/ServiceResources/?maintenanceMode=%s", maintenanceMode);
        GsonRequest gsonRequest = new GsonRequest<ServiceResources>(Request.Method.GET, baseUri + urlMethod, ServiceResources.class, this.headers, listener, this);
        volleyQ.add(gsonRequest);
    }

    public void GetSummaries(Response.Listener<ServiceResourceSummaries> listener) {
        // The summary path takes no arguments, so every call hits the same URI.
        String urlMethod = String.format("ReferenceData/ServiceResources/Summary");
        GsonRequest gsonRequest = new GsonRequest<ServiceResourceSummaries>(Request.Method.GET, baseUri + urlMethod, ServiceResourceSummaries.class, this.headers, listener, this);
        volleyQ.add(gsonRequest);
    }
}
