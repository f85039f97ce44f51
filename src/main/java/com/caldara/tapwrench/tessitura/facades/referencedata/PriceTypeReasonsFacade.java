/*
 * Runs price type reason reference-data calls through Volley: each method composes a path under
 * ReferenceData/PriceTypeReasons, puts the inherited baseUri before it, builds a GsonRequest with
 * the inherited headers, the reply class and the caller's listener, and queues it on the inherited
 * volleyQ. Since nothing is returned, callers see results only in the listener once the request
 * has run.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeReason;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeReasonSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeReasons;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PriceTypeReasonsFacade extends FacadeBase {
    private HashMap<String,String> params;

    public PriceTypeReasonsFacade(Context context, String baseUri, HashMap<String, String> parameters) {
        super(baseUri, parameters, context);
    }
        

    public void GetAll (String maintenanceMode, Response.Listener responseListener) {
        // String.format writes a null maintenanceMode as the text null, so the query would read
        // ?maintenanceMode=null.
        String relativePath = String.format("ReferenceData/PriceTypeReasons/?maintenanceMode=%s", maintenanceMode);
        // The URL is a bare join, so baseUri needs a trailing slash: base/ yields
        // base/ReferenceData/PriceTypeReasons/...
        GsonRequest<PriceTypeReasons> request = new GsonRequest<>(Request.Method.GET, baseUri + relativePath, PriceTypeReasons.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    public void GetSummaries (Response.Listener responseListener) {
        String relativePath = "ReferenceData/PriceTypeReasons/Summary";
        // The summary URL never varies and carries no query parameters.
        GsonRequest<PriceTypeReasonSummaries> request = new GsonRequest<>(Request.Method.GET, baseUri + relativePath, PriceTypeReasonSummaries.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * @param Id TypeId for this entity
     */
    public void Get (String Id, String attribute, Response.Listener responseListener) {
        // An Id of 3 produces ReferenceData/PriceTypeReasons/3, and the reply class is the single
        // PriceTypeReason.
        String relativePath = String.format("ReferenceData/PriceTypeReasons/%s", Id, attribute);
        GsonRequest<PriceTypeReason> request = new GsonRequest<>(Request.Method.GET, baseUri + relativePath, PriceTypeReason.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * @param item Item to add
     */
    public void Create (PriceTypeReason item, Response.Listener responseListener) {
        String relativePath = "ReferenceData/PriceTypeReasons/";
        GsonRequest<PriceTypeReason> request = new GsonRequest<>(Request.Method.POST, baseUri + relativePath, PriceTypeReason.class, headers, responseListener, this);
        // The body must be set first, because after volleyQ.add the request may be sent on a
        // worker thread at any moment.
        request.setContentObj(PriceTypeReason.class, item);
        volleyQ.add(request);
    }

    /**
     * @param Id TypeId for this entity
     * @param item Item to update
     */
    public void Update (String Id, PriceTypeReason item, Response.Listener responseListener) {
        String relativePath = String.format("ReferenceData/PriceTypeReasons/%s", Id);
        // Update puts the Id into the path and sends the full item as the PUT body.
        GsonRequest<PriceTypeReason> request = new GsonRequest<>(Request.Method.PUT, baseUri + relativePath, PriceTypeReason.class, headers, responseListener, this);
        request.setContentObj(PriceTypeReason.class, item);
        volleyQ.add(request);
    }

    /**
     * @param Id TypeId for this entity
     */
    public void Delete (String Id, Response.Listener responseListener) {
        String relativePath = String.format("ReferenceData/PriceTypeReasons/%s", Id);
        // The reply class is NoResponse, not PriceTypeReason.
        GsonRequest<NoResponse> request = new GsonRequest<>(Request.Method.DELETE, baseUri + relativePath, NoResponse.class, headers, responseListener, this);
        volleyQ.add(request);
    }

}
