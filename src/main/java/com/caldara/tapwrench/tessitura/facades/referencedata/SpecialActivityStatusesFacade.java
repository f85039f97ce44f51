/*
 * Sends special activity status reference data calls to the server through Volley: list,
 * summaries, lookup by code, create, update and delete. Each method formats a relative path and
 * joins it to the baseUri passed to FacadeBase. It builds a GsonRequest with the verb, the shared
 * headers, the result class and the caller's listener, with this facade as the last argument.
 * Create and Update attach the status object as the body first. All six methods then add the
 * request to volleyQ and return at once, leaving the result to arrive at the listener.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.SpecialActivityStatus;
import com.caldara.tapwrench.tessitura.client.referencedata.SpecialActivityStatusSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SpecialActivityStatuses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SpecialActivityStatusesFacade extends FacadeBase{
    private HashMap<String, String> params;

    /**
     * baseUri needs a trailing separator, because the relative paths here are joined to it by
     * plain concatenation.
     */
    public SpecialActivityStatusesFacade(Context ctx, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, ctx);
    }

    public void GetAll(String maintenanceMode, Response.Listener<SpecialActivityStatuses> listener) {
        // For example, maintenanceMode "true" gives baseUri +
        // "ReferenceData/SpecialActivityStatuses/?maintenanceMode=true", and a null value turns
        // into the text "null".
        String urlMethod = String.format("ReferenceData/SpecialActivityStatuses/?maintenanceMode=%s", maintenanceMode);
        GsonRequest gsonRequest = new GsonRequest<SpecialActivityStatuses>(Request.Method.GET, baseUri + urlMethod, SpecialActivityStatuses.class, this.headers, listener, this);
        volleyQ.add(gsonRequest);
    }

    public void GetSummaries(Response.Listener<SpecialActivityStatusSummaries> listener) {
        String urlMethod = String.format("ReferenceData/SpecialActivityStatuses/Summary");
        GsonRequest gsonRequest = new GsonRequest<SpecialActivityStatusSummaries>(Request.Method.GET, baseUri + urlMethod, SpecialActivityStatusSummaries.class, this.headers, listener, this);
        volleyQ.add(gsonRequest);
    }

    public void Get(String code, String maintenanceMode, Response.Listener<SpecialActivityStatus> listener) {
        String urlMethod = String.format("ReferenceData/SpecialActivityStatuses/%s?maintenanceMode=%s", code, maintenanceMode);
        // The GsonRequest is told to produce SpecialActivityStatus, which matches the listener's
        // type.
        GsonRequest gsonRequest = new GsonRequest<SpecialActivityStatus>(Request.Method.GET, baseUri + urlMethod, SpecialActivityStatus.class, this.headers, listener, this);
        volleyQ.add(gsonRequest);
    }

    public void Create(SpecialActivityStatus specialActivityStatus, Response.Listener<SpecialActivityStatus> listener) {
        String urlMethod = String.format("ReferenceData/SpecialActivityStatuses/");
        GsonRequest gsonRequest = new GsonRequest<SpecialActivityStatus>(Request.Method.POST, baseUri + urlMethod, SpecialActivityStatus.class, this.headers, listener, this);
        // The body must be set before add, since the queue may dispatch the request as soon as it
        // holds it.
        gsonRequest.setContentObj(SpecialActivityStatus.class, specialActivityStatus);
        volleyQ.add(gsonRequest);
    }

    public void Update(String code, SpecialActivityStatus specialActivityStatus, Response.Listener<SpecialActivityStatus> listener) {
        String urlMethod = String.format("ReferenceData/SpecialActivityStatuses/%s", code);
        GsonRequest gsonRequest = new GsonRequest<SpecialActivityStatus>(Request.Method.PUT, baseUri + urlMethod, SpecialActivityStatus.class, this.headers, listener, this);
        gsonRequest.setContentObj(SpecialActivityStatus.class, specialActivityStatus);
        volleyQ.add(gsonRequest);
    }

    public void Delete(String code, Response.Listener<NoResponse> listener) {
        String urlMethod = String.format("ReferenceData/SpecialActivityStatuses/%s", code);
        // NoResponse.class is given because the DELETE carries no status object back.
        GsonRequest gsonRequest = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + urlMethod, NoResponse.class, this.headers, listener, this);
        volleyQ.add(gsonRequest);
    }

}
