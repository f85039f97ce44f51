/*
 * Performs asynchronous REST calls for interest type reference data via a Volley queue. Each
 * method builds a path under ReferenceData/InterestTypes and joins it to the inherited baseUri. It
 * creates a GsonRequest typed to the reply class that carries the shared headers, then enqueues it
 * on the inherited volleyQ. The parsed reply is delivered later to the listener, and no method
 * returns a value. The list read and the single-item read accept a filter and a maintenanceMode
 * query value.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.InterestType;
import com.caldara.tapwrench.tessitura.client.referencedata.InterestTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.InterestTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class InterestTypesFacade extends FacadeBase {
    private HashMap<String, String> params;

    public InterestTypesFacade(Context context, String baseurl, HashMap<String, String> headers) {
        super(baseurl, headers, context);
    }

    public void GetAll(String filter, String maintenanceMode, Response.Listener<InterestTypes> listener) {
        // filter goes through Uri.encode, so "a b" becomes "a%20b" and an "&" becomes "%26" rather
        // than splitting the query. maintenanceMode is inserted verbatim and must already be
        // URL-safe, and a null argument would appear as "null".
        String uri = String.format("ReferenceData/InterestTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        // The relative path is appended to baseUri by plain concatenation, so baseUri must supply
        // the trailing separator.
        GsonRequest req = new GsonRequest<InterestTypes>(Request.Method.GET, baseUri + uri, InterestTypes.class, headers, listener, this);
        volleyQ.add(req);
    }

    public void GetSummaries(Response.Listener<InterestTypeSummaries> listener) {
        String uri = "ReferenceData/InterestTypes/Summary";
        GsonRequest req = new GsonRequest<InterestTypeSummaries>(Request.Method.GET, baseUri + uri, InterestTypeSummaries.class, headers, listener, this);
        volleyQ.add(req);
    }

    public void Get(String id, String filter, String maintenanceMode, Response.Listener<InterestType> listener) {
        // Unlike filter, id is inserted without encoding, so it must be a single path segment with
        // no '/' or '?'.
        String uri = String.format("ReferenceData/InterestTypes/%s?filter=%s&maintenanceMode=%s", id, Uri.encode(filter), maintenanceMode);
        GsonRequest req = new GsonRequest<InterestType>(Request.Method.GET, baseUri + uri, InterestType.class, headers, listener, this);
        volleyQ.add(req);
    }

    public void Create(InterestType content, Response.Listener<InterestType> listener) {
        String uri = String.format("ReferenceData/InterestTypes/");
        GsonRequest req = new GsonRequest<InterestType>(Request.Method.POST, baseUri + uri, InterestType.class, headers, listener, this);
        // Create and Update are the only methods that attach a body, and each does so before
        // handing the request to volleyQ.
        req.setContentObj(InterestType.class, content);
        volleyQ.add(req);
    }

    public void Update(String id, InterestType content, Response.Listener<InterestType> listener) {
        String uri = String.format("ReferenceData/InterestTypes/%s", id);
        GsonRequest req = new GsonRequest<InterestType>(Request.Method.PUT, baseUri + uri, InterestType.class, headers, listener, this);
        req.setContentObj(InterestType.class, content);
        volleyQ.add(req);
    }

    public void Delete(String id, Response.Listener<NoResponse> listener) {
        String uri = String.format("ReferenceData/InterestTypes/%s", id);
        GsonRequest req = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + uri, NoResponse.class, headers, listener, this);
        volleyQ.add(req);
    }

}
