/*
 * Sends discount-type reference-data requests through the inherited volleyQ as soon as each method
 * is called. Every method formats a path under ReferenceData/DiscountTypes and builds a
 * GsonRequest with baseUri, the shared headers and a reply class. Create and Update also attach a
 * DiscountType body before queuing. The methods return void, so all results come back through the
 * listener.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.DiscountType;
import com.caldara.tapwrench.tessitura.client.referencedata.DiscountTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.DiscountTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class DiscountTypesFacade extends FacadeBase {
    private HashMap<String, String> params;

    public DiscountTypesFacade(Context context, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, context);
    }

    /**
     * maintenanceMode is written into the query without encoding; for "true" the URL ends in
     * ReferenceData/DiscountTypes/?maintenanceMode=true.
     */
    public void GetAll(String maintenanceMode, Response.Listener listener) {
        String uri = String.format("ReferenceData/DiscountTypes/?maintenanceMode=%s", maintenanceMode);
        GsonRequest<DiscountTypes> request = new GsonRequest<>(Request.Method.GET, baseUri + uri, DiscountTypes.class, headers, listener, this);
        volleyQ.add(request);
    }

    public void GetSummaries(Response.Listener listener) {
        String uri = String.format("ReferenceData/DiscountTypes/Summary");
        GsonRequest<DiscountTypeSummaries> request = new GsonRequest<>(Request.Method.GET, baseUri + uri, DiscountTypeSummaries.class, headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * discoutId forms the last path segment unencoded, so it must already be valid in a URL path.
     */
    public void Get(String discoutId, String revId, Response.Listener listener) {
        String uri = String.format("ReferenceData/DiscountTypes/%s", discoutId, revId);
        GsonRequest<DiscountType> request = new GsonRequest<>(Request.Method.GET, baseUri + uri, DiscountType.class, headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Posts to the collection path and expects the created DiscountType in reply.
     */
    public void Create(DiscountType dt, Response.Listener listener) {
        String uri = String.format("ReferenceData/DiscountTypes/");
        GsonRequest<DiscountType> request = new GsonRequest<>(Request.Method.POST, baseUri + uri, DiscountType.class, headers, listener, this);
        // The body is attached before the request is queued, so it is already in place whenever
        // the queue dispatches it.
        request.setContentObj(DiscountType.class, dt);
        volleyQ.add(request);
    }

    /**
     * Sends a PUT to the item path chosen by discoutId, with dt as the replacement body.
     */
    public void Update(String discoutId, DiscountType dt, Response.Listener listener) {
        String uri = String.format("ReferenceData/DiscountTypes/%s", discoutId);
        GsonRequest<DiscountType> request = new GsonRequest<>(Request.Method.PUT, baseUri + uri, DiscountType.class, headers, listener, this);
        request.setContentObj(DiscountType.class, dt);
        volleyQ.add(request);
    }

    public void Delete(String discoutId, Response.Listener listener) {
        String uri = String.format("ReferenceData/DiscountTypes/%s", discoutId);
        // NoResponse is the reply class here, since a delete is given no DiscountType body to
        // parse.
        GsonRequest<NoResponse> request = new GsonRequest<>(Request.Method.DELETE, baseUri + uri, NoResponse.class, headers, listener, this);
        volleyQ.add(request);
    }

}
