/*
 * Sends design reference-data requests right away through the inherited volleyQ. Each method
 * formats a path under ReferenceData/Designs and builds a GsonRequest with baseUri, the shared
 * headers and the expected reply class, then queues it. The methods return void, so results reach
 * the caller only through the listener.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.referencedata.Design;
import com.caldara.tapwrench.tessitura.client.referencedata.DesignSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Designs;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class DesignsFacade extends FacadeBase {
    private HashMap<String, String> params;

    public DesignsFacade(Context context, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, context);
    }

    public void GetAll(String maintenanceMode, Response.Listener listener) {
        String uri = String.format("ReferenceData/Designs/?maintenanceMode=%s", maintenanceMode);
        // The URL is baseUri plus a path with no leading slash, so baseUri must end with a
        // separator. maintenanceMode is inserted without encoding.
        GsonRequest<Designs> request = new GsonRequest<>(Request.Method.GET, baseUri + uri, Designs.class, headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * The Summary path takes no arguments, so every call queues an identical request.
     */
    public void GetSummaries(Response.Listener listener) {
        String uri = String.format("ReferenceData/Designs/Summary");
        GsonRequest<DesignSummaries> request = new GsonRequest<>(Request.Method.GET, baseUri + uri, DesignSummaries.class, headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * designId is placed in the path unencoded, so it must already be valid in a URL path segment.
     */
    public void Get(String designId, String designRevisionId, Response.Listener listener) {
        String uri = String.format("ReferenceData/Designs/%s", designId, designRevisionId);
        GsonRequest<Design> request = new GsonRequest<>(Request.Method.GET, baseUri + uri, Design.class, headers, listener, this);
        volleyQ.add(request);
    }

}
