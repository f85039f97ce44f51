/*
 * Sends asynchronous REST calls for inactive reason reference data over a Volley queue. Each
 * method forms a path under ReferenceData/InactiveReasons and prefixes it with the inherited
 * baseUri. It then creates a GsonRequest that carries the shared headers and is typed to the reply
 * class, and adds it to the inherited volleyQ. Results arrive at the given listener later, and no
 * method returns a value. The read methods take only maintenanceMode and no filter.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.InactiveReason;
import com.caldara.tapwrench.tessitura.client.referencedata.InactiveReasonSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.InactiveReasons;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class InactiveReasonsFacade extends FacadeBase {
    private HashMap<String, String> params;

    public InactiveReasonsFacade(Context context, String baseurl, HashMap<String, String> headers) {
        super(baseurl, headers, context);
    }

    public void GetAll(String maintenanceMode, Response.Listener<InactiveReasons> listener) {
        // maintenanceMode is formatted in verbatim without encoding, so it must already be
        // URL-safe, and a null value would appear as the text "null". The relative path is
        // concatenated onto baseUri, which must supply the trailing separator.
        String uri = String.format("ReferenceData/InactiveReasons/?maintenanceMode=%s", maintenanceMode);
        GsonRequest req = new GsonRequest<InactiveReasons>(Request.Method.GET, baseUri + uri, InactiveReasons.class, headers, listener, this);
        volleyQ.add(req);
    }

    public void GetSummaries(Response.Listener<InactiveReasonSummaries> listener) {
        String uri = "ReferenceData/InactiveReasons/Summary";
        GsonRequest req = new GsonRequest<InactiveReasonSummaries>(Request.Method.GET, baseUri + uri, InactiveReasonSummaries.class, headers, listener, this);
        volleyQ.add(req);
    }

    public void Get(String id, String maintenanceMode, Response.Listener<InactiveReason> listener) {
        // Both id and maintenanceMode are inserted unencoded, so id must be one path segment with
        // no '/' or '?'.
        String uri = String.format("ReferenceData/InactiveReasons/%s?maintenanceMode=%s", id, maintenanceMode);
        GsonRequest req = new GsonRequest<InactiveReason>(Request.Method.GET, baseUri + uri, InactiveReason.class, headers, listener, this);
        volleyQ.add(req);
    }

    public void Create(InactiveReason content, Response.Listener<InactiveReason> listener) {
        String uri = String.format("ReferenceData/InactiveReasons/");
        GsonRequest req = new GsonRequest<InactiveReason>(Request.Method.POST, baseUri + uri, InactiveReason.class, headers, listener, this);
        // Create and Update are the only methods that attach a body, and each does so before
        // handing the request to volleyQ.
        req.setContentObj(InactiveReason.class, content);
        volleyQ.add(req);
    }

    public void Update(String id, InactiveReason content, Response.Listener<InactiveReason> listener) {
        String uri = String.format("ReferenceData/InactiveReasons/%s", id);
        GsonRequest req = new GsonRequest<InactiveReason>(Request.Method.PUT, baseUri + uri, InactiveReason.class, headers, listener, this);
        req.setContentObj(InactiveReason.class, content);
        volleyQ.add(req);
    }

    public void Delete(String id, Response.Listener<NoResponse> listener) {
        String uri = String.format("ReferenceData/InactiveReasons/%s", id);
        GsonRequest req = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + uri, NoResponse.class, headers, listener, this);
        volleyQ.add(req);
    }

}
