/*
 * Sends prefix reference data calls straight to the server through the Volley queue inherited from
 * FacadeBase. Each method formats a resource path, puts baseUri in front of it, and wraps it in a
 * GsonRequest together with the shared headers, the class to parse into, the caller's success
 * listener and the facade itself. It then adds the request to volleyQ. Create and Update also
 * attach the object as the request body before queuing. Calls return at once; results reach the
 * caller later through onSuccess, and separate calls may finish in any order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.Prefix;
import com.caldara.tapwrench.tessitura.client.referencedata.PrefixSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Prefixes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PrefixesFacade extends FacadeBase {

    private HashMap<String,String> params = null;


	public PrefixesFacade(Context appContext, String baseURI, HashMap<String,String> params) {
		super(baseURI, params, appContext);
	}

    public void GetAll(String maintenanceMode, 
                                Response.Listener<Prefixes> onSuccess
                                ) {
        String res = String.format("ReferenceData/Prefixes/?maintenanceMode=%s",maintenanceMode);
        // The facade passes itself as the last argument alongside onSuccess, and every request
        // reuses the same headers map from FacadeBase.
        GsonRequest<Prefixes> request = new GsonRequest<Prefixes>(Request.Method.GET, baseUri + res, Prefixes.class, this.headers,
                onSuccess, this);

        // Adding to volleyQ is what dispatches the call; the method returns nothing, so the parsed
        // Prefixes reach the caller only through onSuccess.
        volleyQ.add(request);
    }



   public void GetSummaries( 
                                Response.Listener<PrefixSummaries> onSuccess
                                ) {
        // No placeholders, so String.format returns the path as written and the reply is parsed as
        // PrefixSummaries.
        String res = String.format("ReferenceData/Prefixes/Summary");
        GsonRequest<PrefixSummaries> request = new GsonRequest<PrefixSummaries>(Request.Method.GET, baseUri + res, PrefixSummaries.class, this.headers,
                onSuccess, this);

        volleyQ.add(request);
    }



    public void Get(String id,String actionCodes, 
                                Response.Listener<Prefix> onSuccess
                                ) {
        // id becomes the last path segment, so id "3" targets baseUri +
        // "ReferenceData/Prefixes/3"; a null id is formatted as the text "null".
        String res = String.format("ReferenceData/Prefixes/%s",id,actionCodes);
        GsonRequest<Prefix> request = new GsonRequest<Prefix>(Request.Method.GET, baseUri + res, Prefix.class, this.headers,
                onSuccess, this);

        volleyQ.add(request);
    }



    public void  Create(Prefix obj, 
                                Response.Listener<Prefix> onSuccess
                                ) {
        String res = String.format("ReferenceData/Prefixes/");
        // POST goes to the collection path, which keeps its trailing slash, and the created record
        // is parsed back as a Prefix.
        GsonRequest<Prefix> request = new GsonRequest<Prefix>(Request.Method.POST, baseUri + res, Prefix.class, this.headers,
                onSuccess, this);
        // The body must be set before volleyQ.add, because once queued Volley may send the request
        // on a worker thread at any time.
        request.setContentObj(Prefix.class, obj);
        volleyQ.add(request);
    }



    public void Update(String id, Prefix obj, 
                                Response.Listener<Prefix> onSuccess
                                ) {
        String res = String.format("ReferenceData/Prefixes/%s",id);
        GsonRequest<Prefix> request = new GsonRequest<Prefix>(Request.Method.PUT, baseUri + res, Prefix.class, this.headers,
                onSuccess, this);
        // Same ordering as Create: the body is attached before the request is queued.
        request.setContentObj(Prefix.class, obj);
        volleyQ.add(request);
    }



    public void Delete(String id, 
                                Response.Listener<NoResponse> onSuccess
                                ) {
        String res = String.format("ReferenceData/Prefixes/%s",id);
        // The parse target is NoResponse, so onSuccess gets a NoResponse object rather than the
        // removed Prefix.
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + res, NoResponse.class, this.headers,
                onSuccess, this);

        volleyQ.add(request);
    }



}
