/*
 * Issues email-marketing indicator reference data calls immediately through the inherited Volley
 * queue. Each method builds a URI from baseUri and a relative path, wraps it in a GsonRequest that
 * parses the response into the matching client class, and passes along the inherited headers, the
 * caller's listener and the facade itself. Create and Update attach the object as a body before
 * queuing. These endpoints take no filter, so android.net.Uri is not needed; the values are
 * formatted straight into the URI. Results are delivered later to the listener.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.EmarketIndicator;
import com.caldara.tapwrench.tessitura.client.referencedata.EmarketIndicatorSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.EmarketIndicators;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class EmarketIndicatorsFacade extends FacadeBase {
    private HashMap<String,String> params;

    public EmarketIndicatorsFacade(Context context, String baseUri, HashMap<String,String> params){
        super(baseUri, params, context);
    }

    public void GetAll(String maintenanceMode, Response.Listener callback) {

        // maintenanceMode is the only query parameter and is not encoded; for example, "false"
        // gives ReferenceData/EmarketIndicators/?maintenanceMode=false.
        String uri = String.format("ReferenceData/EmarketIndicators/?maintenanceMode=%s", maintenanceMode);
        uri = baseUri+uri;
        GsonRequest<EmarketIndicators> req = new GsonRequest<EmarketIndicators>(Request.Method.GET, uri, EmarketIndicators.class, this.headers, callback, this);
        this.volleyQ.add(req);
    }

    public void GetSummaries(Response.Listener callback) {
        // The full URI is built inline, and a slash separator is expected at the end of baseUri.
        GsonRequest<EmarketIndicatorSummaries> req = new GsonRequest<EmarketIndicatorSummaries>(Request.Method.GET, baseUri+"ReferenceData/EmarketIndicators/Summary", EmarketIndicatorSummaries.class, this.headers, callback, this);
        this.volleyQ.add(req);
    }

    public void Get(String id, String maintenanceMode, Response.Listener callback) {
        // Both id and maintenanceMode are inserted as given, so the caller must supply URL-safe
        // text.
        String uri = String.format("ReferenceData/EmarketIndicators/%s?maintenanceMode=%s", id, maintenanceMode);
        uri = baseUri+uri;
        GsonRequest<EmarketIndicator> req = new GsonRequest<EmarketIndicator>(Request.Method.GET, uri, EmarketIndicator.class, this.headers, callback, this);
        this.volleyQ.add(req);
    }

    public void Create(EmarketIndicator emarketIndicator, Response.Listener callback) {
        String uri = "ReferenceData/EmarketIndicators/";
        uri = baseUri+uri;
        GsonRequest<EmarketIndicator> req = new GsonRequest<EmarketIndicator>(Request.Method.POST, uri, EmarketIndicator.class, this.headers, callback, this);
        // The body is set before add, so the request is complete by the time the queue may
        // dispatch it.
        req.setContentObj(EmarketIndicator.class, emarketIndicator);
        this.volleyQ.add(req);
    }

    public void Update(String id, EmarketIndicator emarketIndicator, Response.Listener callback) {
        String uri = String.format("ReferenceData/EmarketIndicators/%s", id);
        uri = baseUri+uri;
        GsonRequest<EmarketIndicator> req = new GsonRequest<EmarketIndicator>(Request.Method.PUT, uri, EmarketIndicator.class, this.headers, callback, this);
        // Same body handling as Create, sent with PUT to the id path.
        req.setContentObj(EmarketIndicator.class, emarketIndicator);
        this.volleyQ.add(req);
    }

    public void Delete(String id, Response.Listener callback) {
        String uri = String.format("ReferenceData/EmarketIndicators/%s", id);
        uri = baseUri+uri;
        // The response is parsed as NoResponse, so the listener should not expect an indicator
        // object back.
        GsonRequest<NoResponse> req = new GsonRequest<NoResponse>(Request.Method.DELETE, uri, NoResponse.class, this.headers, callback, this);
        this.volleyQ.add(req);
    }
}
