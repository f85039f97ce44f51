/*
 * Sends media type reference-data calls to the server through Volley: each method builds one
 * GsonRequest and adds it to volleyQ at once. Each request pairs an HTTP method and a URI (baseUri
 * plus a relative path) with the class the reply should map to, along with the shared headers, the
 * caller's listener, and the facade itself as the last argument. Results come back only through
 * that listener. The methods return nothing and keep no per-call state, so they may be called in
 * any order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.MediaType;
import com.caldara.tapwrench.tessitura.client.referencedata.MediaTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.MediaTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

//An all-roads-lead-to-Volley Restful interface to MediaTypes (ReferenceData/MediaTypes/)
public class MediaTypesFacade extends FacadeBase {
    private HashMap<String,String> params;

    /**
     * Passes baseUri, headers and the context to FacadeBase; the methods below read baseUri,
     * headers and volleyQ from there.
     */
    public MediaTypesFacade(Context ctx, String baseUri, HashMap<String,String> headers){
        super(baseUri, headers, ctx);
    }

    //GetMediaTypes//TODO: add xml, etc and generalize
    //todo: we could have these methods return the getParams and have the sub-class take it from there
    public void GetAll(String filter, String maintenanceMode, Response.Listener responseListener){
        // Only filter is percent-encoded by Uri.encode, so a filter "a b" becomes "a%20b" and a
        // '&' inside it cannot split the query; maintenanceMode is inserted as given.
        String path = String.format("ReferenceData/MediaTypes/?filter=%s&maintenanceMode=%s",
                Uri.encode(filter), maintenanceMode);

        // The facade passes itself as the final argument, so each request shares that object while
        // responseListener stays per call.
        GsonRequest req =
                new GsonRequest(
                        Request.Method.GET,
                        baseUri + path,
                        MediaTypes.class,
                        headers,
                        responseListener,
                        this);

        // Adding to volleyQ is what sends the request; the reply reaches only responseListener,
        // since nothing is returned to the caller.
        volleyQ.add(req);

    }

    public void GetSummaries(Response.Listener responseListener){
        GsonRequest req =
                new GsonRequest(
                        Request.Method.GET,
                        baseUri + "ReferenceData/MediaTypes/Summary",
                        MediaTypeSummaries.class,
                        headers,
                        responseListener,
                        this);

        volleyQ.add(req);
    }


    //GetMediaType
    public void Get( String id, String filter, String maintenanceMode, Response.Listener responseListener){
        // id goes into the path without encoding and needs a trailing-slash baseUri, e.g. base
        // "api/" and id "7" give "api/ReferenceData/MediaTypes/7?filter=...".
        String path = String.format("ReferenceData/MediaTypes/%s?filter=%s&maintenanceMode=%s",id,
                Uri.encode(filter), maintenanceMode);
        GsonRequest req =
                new GsonRequest(
                        Request.Method.GET,
                        baseUri + path,
                        MediaType.class,
                        headers,
                        responseListener,
                        this);

        volleyQ.add(req);
    }


    //POST/PUT/DELETE
    //CreateMediaType
    public void Create(MediaType mediaType, Response.Listener responseListener){
        GsonRequest req =
                new GsonRequest(
                        Request.Method.POST,
                        baseUri + "ReferenceData/MediaTypes/",
                        MediaType.class,
                        headers,
                        responseListener,
                        this);
        // The body must be attached before volleyQ.add below, because once queued the request can
        // be sent at any time.
        req.setContentObj(MediaType.class, mediaType);

        volleyQ.add(req);
    }

    public void Update(String id, MediaType mediaType, Response.Listener responseListener){
        String path = String.format("ReferenceData/MediaTypes/%s",id);
        GsonRequest req =
                new GsonRequest(
                        Request.Method.PUT,
                        baseUri + path,
                        MediaType.class,
                        headers,
                        responseListener,
                        this);

        // As in Create, the body is set before queuing; the id in the path picks the record to
        // replace.
        req.setContentObj(MediaType.class, mediaType);

        volleyQ.add(req);
    }

    //DeleteMediaType
    public void Delete(String id, Response.Listener responseListener){
        String path = String.format("ReferenceData/MediaTypes/%s",id);
        GsonRequest req =
                new GsonRequest(
                        Request.Method.DELETE,
                        baseUri + path,
                        NoResponse.class,
                        headers,
                        responseListener,
                        this);

        volleyQ.add(req);
    }
}
