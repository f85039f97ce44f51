/*
 * Sends era reference data requests directly through Volley. Each method forms a URI from the
 * inherited baseUri and a relative path, and creates a GsonRequest typed to the response class
 * with the inherited headers, the caller's listener and the facade itself. It then adds the
 * request to the shared volleyQ and returns without waiting. There is no filter parameter, so only
 * maintenanceMode and id are formatted into the URI, and neither is encoded.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.Era;
import com.caldara.tapwrench.tessitura.client.referencedata.EraSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Eras;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ErasFacade extends FacadeBase {
    private HashMap<String,String> params;

    public ErasFacade(Context context, String baseUri, HashMap<String,String> params){
        super(baseUri, params, context);
    }

    public void GetAll(String maintenanceMode, Response.Listener callback) {

        // For example, maintenanceMode "true" gives ReferenceData/Eras/?maintenanceMode=true,
        // which is then appended to baseUri.
        String uri = String.format("ReferenceData/Eras/?maintenanceMode=%s", maintenanceMode);
        uri = baseUri+uri;
        GsonRequest<Eras> req = new GsonRequest<Eras>(Request.Method.GET, uri, Eras.class, this.headers, callback, this);
        this.volleyQ.add(req);
    }

    public void GetSummaries(Response.Listener callback) {
        // The Summary URI is concatenated inline, so baseUri must end with a slash.
        GsonRequest<EraSummaries> req = new GsonRequest<EraSummaries>(Request.Method.GET, baseUri+"ReferenceData/Eras/Summary", EraSummaries.class, this.headers, callback, this);
        this.volleyQ.add(req);
    }

    public void Get(String id, String maintenanceMode, Response.Listener callback) {
        // The id is used unencoded as a path segment and must already be URL-safe.
        String uri = String.format("ReferenceData/Eras/%s?maintenanceMode=%s", id, maintenanceMode);
        uri = baseUri+uri;
        GsonRequest<Era> req = new GsonRequest<Era>(Request.Method.GET, uri, Era.class, this.headers, callback, this);
        this.volleyQ.add(req);
    }

    public void Create(Era era, Response.Listener callback) {
        String uri = "ReferenceData/Eras/";
        uri = baseUri+uri;
        GsonRequest<Era> req = new GsonRequest<Era>(Request.Method.POST, uri, Era.class, this.headers, callback, this);
        // The era is attached as the body before queuing, so the request is complete before the
        // queue can send it.
        req.setContentObj(Era.class, era);
        this.volleyQ.add(req);
    }

    public void Update(String id, Era era, Response.Listener callback) {
        String uri = String.format("ReferenceData/Eras/%s", id);
        uri = baseUri+uri;
        GsonRequest<Era> req = new GsonRequest<Era>(Request.Method.PUT, uri, Era.class, this.headers, callback, this);
        // The same body attachment as Create, but sent with PUT to the id path.
        req.setContentObj(Era.class, era);
        this.volleyQ.add(req);
    }

    public void Delete(String id, Response.Listener callback) {
        String uri = String.format("ReferenceData/Eras/%s", id);
        uri = baseUri+uri;
        // Parsed as NoResponse, so the listener receives no era.
        GsonRequest<NoResponse> req = new GsonRequest<NoResponse>(Request.Method.DELETE, uri, NoResponse.class, this.headers, callback, this);
        this.volleyQ.add(req);
    }
}
