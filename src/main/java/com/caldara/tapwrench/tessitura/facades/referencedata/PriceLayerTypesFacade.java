/*
 * Sends price layer type reference-data calls through Volley: each method builds a path under
 * ReferenceData/PriceLayerTypes, puts the inherited baseUri in front of it, wraps the URL in a
 * GsonRequest with the inherited headers, a reply class and the caller's listener, and adds it to
 * the inherited volleyQ. Nothing is returned, so replies reach the caller only through that
 * listener, after the queue has run the request.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceLayerType;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceLayerTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceLayerTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PriceLayerTypesFacade extends FacadeBase {
    private HashMap<String,String> params;

    public PriceLayerTypesFacade(Context context, String baseUri, HashMap<String, String> parameters) {
        super(baseUri, parameters, context);
    }
        

    public void GetAll (String maintenanceMode, Response.Listener responseListener) {
        // maintenanceMode is placed in the query string unchanged, so String.format turns a null
        // value into the text null, as in ReferenceData/PriceLayerTypes/?maintenanceMode=null.
        String relativePath = String.format("ReferenceData/PriceLayerTypes/?maintenanceMode=%s", maintenanceMode);
        // The URL is joined by plain concatenation, so baseUri has to end in a slash: base/ gives
        // base/ReferenceData/PriceLayerTypes/..., but base without the slash would give
        // baseReferenceData/...
        GsonRequest<PriceLayerTypes> request = new GsonRequest<>(Request.Method.GET, baseUri + relativePath, PriceLayerTypes.class, headers, responseListener, this);
        // Queueing only schedules the call, so the method returns at once, before any reply
        // exists.
        volleyQ.add(request);
    }

    public void GetSummaries (Response.Listener responseListener) {
        String relativePath = "ReferenceData/PriceLayerTypes/Summary";
        GsonRequest<PriceLayerTypeSummaries> request = new GsonRequest<>(Request.Method.GET, baseUri + relativePath, PriceLayerTypeSummaries.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * @param Id TypeId for this entity
     */
    public void Get (String Id, String attribute, Response.Listener responseListener) {
        // The Id is appended to the collection path as given, so an Id of 7 produces
        // ReferenceData/PriceLayerTypes/7, and the reply class is the single PriceLayerType.
        String relativePath = String.format("ReferenceData/PriceLayerTypes/%s", Id, attribute);
        GsonRequest<PriceLayerType> request = new GsonRequest<>(Request.Method.GET, baseUri + relativePath, PriceLayerType.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * @param item Item to add
     */
    public void Create (PriceLayerType item, Response.Listener responseListener) {
        String relativePath = "ReferenceData/PriceLayerTypes/";
        GsonRequest<PriceLayerType> request = new GsonRequest<>(Request.Method.POST, baseUri + relativePath, PriceLayerType.class, headers, responseListener, this);
        // The body has to be set before volleyQ.add, because once a request is queued Volley may
        // dispatch it on a worker thread at any moment.
        request.setContentObj(PriceLayerType.class, item);
        volleyQ.add(request);
    }

    /**
     * @param Id TypeId for this entity
     * @param item Item to update
     */
    public void Update (String Id, PriceLayerType item, Response.Listener responseListener) {
        String relativePath = String.format("ReferenceData/PriceLayerTypes/%s", Id);
        GsonRequest<PriceLayerType> request = new GsonRequest<>(Request.Method.PUT, baseUri + relativePath, PriceLayerType.class, headers, responseListener, this);
        request.setContentObj(PriceLayerType.class, item);
        volleyQ.add(request);
    }

    /**
     * @param Id TypeId for this entity
     */
    public void Delete (String Id, Response.Listener responseListener) {
        String relativePath = String.format("ReferenceData/PriceLayerTypes/%s", Id);
        // Unlike the other methods, the reply class is NoResponse rather than a price layer type
        // class.
        GsonRequest<NoResponse> request = new GsonRequest<>(Request.Method.DELETE, baseUri + relativePath, NoResponse.class, headers, responseListener, this);
        volleyQ.add(request);
    }

}
