/*
 * Issues premiere reference data calls directly through the Volley queue inherited from
 * FacadeBase. Every method builds a path, prefixes baseUri, and creates a GsonRequest carrying the
 * verb, the shared headers, the class to parse into, the caller's success listener and the facade
 * itself, then adds it to volleyQ. Create and Update set the request body first. Nothing is
 * returned; parsed results come back through onSuccess after the network call finishes, and
 * overlapping calls may finish in any order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.Premiere;
import com.caldara.tapwrench.tessitura.client.referencedata.PremiereSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Premieres;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PremieresFacade extends FacadeBase {

    private HashMap<String,String> params = null;


	public PremieresFacade(Context appContext, String baseURI, HashMap<String,String> params) {
		super(baseURI, params, appContext);
	}

    public void GetAll(String maintenanceMode, 
                                Response.Listener<Premieres> onSuccess
                                ) {
        // maintenanceMode goes into the query string as given; the reply is parsed into Premieres.
        String res = String.format("ReferenceData/Premieres/?maintenanceMode=%s",maintenanceMode);
        GsonRequest<Premieres> request = new GsonRequest<Premieres>(Request.Method.GET, baseUri + res, Premieres.class, this.headers,
                onSuccess, this);

        // Queuing is the only step that sends anything, and a request built but never added to
        // volleyQ is never sent.
        volleyQ.add(request);
    }



   public void GetSummaries( 
                                Response.Listener<PremiereSummaries> onSuccess
                                ) {
        // Summary path with no placeholders; the reply is parsed into PremiereSummaries.
        String res = String.format("ReferenceData/Premieres/Summary");
        GsonRequest<PremiereSummaries> request = new GsonRequest<PremiereSummaries>(Request.Method.GET, baseUri + res, PremiereSummaries.class, this.headers,
                onSuccess, this);

        volleyQ.add(request);
    }



    public void Get(String id,String actionCodes, 
                                Response.Listener<Premiere> onSuccess
                                ) {
        // id is the last segment, e.g. "8" gives baseUri + "ReferenceData/Premieres/8"; a null id
        // turns into "null".
        String res = String.format("ReferenceData/Premieres/%s",id,actionCodes);
        GsonRequest<Premiere> request = new GsonRequest<Premiere>(Request.Method.GET, baseUri + res, Premiere.class, this.headers,
                onSuccess, this);

        volleyQ.add(request);
    }



    public void  Create(Premiere obj, 
                                Response.Listener<Premiere> onSuccess
                                ) {
        String res = String.format("ReferenceData/Premieres/");
        GsonRequest<Premiere> request = new GsonRequest<Premiere>(Request.Method.POST, baseUri + res, Premiere.class, this.headers,
                onSuccess, this);
        // Body attached before add, since Volley may pick up a queued request on another thread
        // straight away.
        request.setContentObj(Premiere.class, obj);
        volleyQ.add(request);
    }



    public void Update(String id, Premiere obj, 
                                Response.Listener<Premiere> onSuccess
                                ) {
        String res = String.format("ReferenceData/Premieres/%s",id);
        // PUT to the item path; the reply is parsed back into a Premiere for onSuccess.
        GsonRequest<Premiere> request = new GsonRequest<Premiere>(Request.Method.PUT, baseUri + res, Premiere.class, this.headers,
                onSuccess, this);
        // As with Create, the body is set first so the queued request is complete when dispatched.
        request.setContentObj(Premiere.class, obj);
        volleyQ.add(request);
    }



    public void Delete(String id, 
                                Response.Listener<NoResponse> onSuccess
                                ) {
        String res = String.format("ReferenceData/Premieres/%s",id);
        // The parse target is NoResponse, so the listener receives that type rather than a
        // Premiere.
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + res, NoResponse.class, this.headers,
                onSuccess, this);

        volleyQ.add(request);
    }



}
