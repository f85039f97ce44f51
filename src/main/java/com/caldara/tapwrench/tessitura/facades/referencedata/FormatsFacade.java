/*
 * Sends read-only format reference data requests through the inherited Volley queue: the full
 * list, the summary list and a single format by id. Each method joins baseUri with a relative
 * path, builds a GsonRequest with the matching result class, the inherited headers, the caller's
 * listener and the facade itself, and queues it without waiting.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.referencedata.Format;
import com.caldara.tapwrench.tessitura.client.referencedata.FormatSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Formats;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class FormatsFacade extends FacadeBase {
    private HashMap<String,String> params;

    public FormatsFacade(Context context, String baseUri, HashMap<String,String> params){
        super(baseUri, params, context);
    }

    public void GetAll(String maintenanceMode, Response.Listener callback) {

        // maintenanceMode is inserted unencoded; for example, "true" gives
        // ReferenceData/Formats/?maintenanceMode=true.
        String uri = String.format("ReferenceData/Formats/?maintenanceMode=%s", maintenanceMode);
        uri = baseUri+uri;
        GsonRequest<Formats> req = new GsonRequest<Formats>(Request.Method.GET, uri, Formats.class, this.headers, callback, this);
        this.volleyQ.add(req);
    }

    public void GetSummaries(Response.Listener callback) {
        // The Summary path is appended inline, so a trailing slash on baseUri is required.
        GsonRequest<FormatSummaries> req = new GsonRequest<FormatSummaries>(Request.Method.GET, baseUri+"ReferenceData/Formats/Summary", FormatSummaries.class, this.headers, callback, this);
        this.volleyQ.add(req);
    }

    public void Get(String id, String maintenanceMode, Response.Listener callback) {
        // The id becomes a raw path segment and must already be URL-safe.
        String uri = String.format("ReferenceData/Formats/%s?maintenanceMode=%s", id, maintenanceMode);
        uri = baseUri+uri;
        GsonRequest<Format> req = new GsonRequest<Format>(Request.Method.GET, uri, Format.class, this.headers, callback, this);
        this.volleyQ.add(req);
    }
}
