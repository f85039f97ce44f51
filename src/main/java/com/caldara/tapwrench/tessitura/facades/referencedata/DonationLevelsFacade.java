/*
 * Sends donation-level reference-data requests through the inherited volleyQ as soon as each
 * method runs. Every method formats a path under ReferenceData/DonationLevels and builds a
 * GsonRequest with baseUri, the shared headers and a reply class. Create and Update also attach a
 * DonationLevel body. Nothing is returned, so results reach the caller only through the listener.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.DonationLevel;
import com.caldara.tapwrench.tessitura.client.referencedata.DonationLevelSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.DonationLevels;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class DonationLevelsFacade extends FacadeBase {
    private HashMap<String, String> params;

    public DonationLevelsFacade(Context context, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, context);
    }

    /**
     * maintenanceMode is added to the query without encoding; for "false" the URL ends in
     * ReferenceData/DonationLevels/?maintenanceMode=false.
     */
    public void GetAll(String maintenanceMode, Response.Listener listener) {
        String uri = String.format("ReferenceData/DonationLevels/?maintenanceMode=%s", maintenanceMode);
        GsonRequest<DonationLevels> request = new GsonRequest<>(Request.Method.GET, baseUri + uri, DonationLevels.class, headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * The path has no placeholders, so every call queues the same summary request.
     */
    public void GetSummaries(Response.Listener listener) {
        String uri = String.format("ReferenceData/DonationLevels/Summary");
        GsonRequest<DonationLevelSummaries> request = new GsonRequest<>(Request.Method.GET, baseUri + uri, DonationLevelSummaries.class, headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * donId is placed in the path unencoded and must already be valid as a URL path segment.
     */
    public void Get(String donId, String donRevId, Response.Listener listener) {
        String uri = String.format("ReferenceData/DonationLevels/%s", donId, donRevId);
        GsonRequest<DonationLevel> request = new GsonRequest<>(Request.Method.GET, baseUri + uri, DonationLevel.class, headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * POSTs d to the collection path and expects the created DonationLevel in reply.
     */
    public void Create(DonationLevel d, Response.Listener listener) {
        String uri = String.format("ReferenceData/DonationLevels/");
        GsonRequest<DonationLevel> request = new GsonRequest<>(Request.Method.POST, baseUri + uri, DonationLevel.class, headers, listener, this);
        // The body is set before the request is added to the queue, so it is present when the
        // request is dispatched.
        request.setContentObj(DonationLevel.class, d);
        volleyQ.add(request);
    }

    /**
     * A PUT to the item path chosen by donId, with d as the replacement body.
     */
    public void Update(String donId, DonationLevel d, Response.Listener listener) {
        String uri = String.format("ReferenceData/DonationLevels/%s", donId);
        GsonRequest<DonationLevel> request = new GsonRequest<>(Request.Method.PUT, baseUri + uri, DonationLevel.class, headers, listener, this);
        request.setContentObj(DonationLevel.class, d);
        volleyQ.add(request);
    }

    public void Delete(String donId, Response.Listener listener) {
        String uri = String.format("ReferenceData/DonationLevels/%s", donId);
        // The reply class is NoResponse, since no body is sent with a delete.
        GsonRequest<NoResponse> request = new GsonRequest<>(Request.Method.DELETE, baseUri + uri, NoResponse.class, headers, listener, this);
        volleyQ.add(request);
    }

}
