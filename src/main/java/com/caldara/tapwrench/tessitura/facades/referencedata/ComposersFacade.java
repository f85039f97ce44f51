/*
 * Builds asynchronous REST calls for the ReferenceData/Composers resource and queues them with
 * Volley through the volleyQ inherited from FacadeBase. Each method joins baseUri with a resource
 * path, picks the class the JSON reply is parsed into, and adds a GsonRequest to the queue. The
 * caller's listener is the only way a result comes back, and each request carries the shared
 * headers map. Create and Update also attach the composer object as the request body.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.Composer;
import com.caldara.tapwrench.tessitura.client.referencedata.ComposerSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Composers;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ComposersFacade extends FacadeBase{

    private HashMap<String, String> params = null;

    /**
     * The constructor for the facade
     */
    public ComposersFacade(Context context, String baseUri, HashMap<String, String> headers) {
        // The superclass receives baseUri, headers and context in that order. Because paths are
        // concatenated directly, baseUri must end with a slash.
        super(baseUri, headers, context);
    }


    public void GetAll(String maintenanceMode, Response.Listener listener) {
        // maintenanceMode is inserted verbatim, so "true" yields
        // "ReferenceData/Composers/?maintenanceMode=true".
        String uriExtension = String.format("ReferenceData/Composers/?maintenanceMode=%s",maintenanceMode);
        GsonRequest<Composers> contentRequestComposers = new GsonRequest<Composers>(Request.Method.GET, this.baseUri + uriExtension, Composers.class, headers,listener, this);
        this.volleyQ.add(contentRequestComposers);
    }

    public void GetSummaries(Response.Listener listener) {
        // The fixed Summary path needs no arguments, and its reply is parsed into
        // ComposerSummaries.
        GsonRequest<ComposerSummaries> contentRequestComposerSummaries = new GsonRequest<ComposerSummaries>(Request.Method.GET, this.baseUri + "ReferenceData/Composers/Summary", ComposerSummaries.class, headers,listener, this);
        this.volleyQ.add(contentRequestComposerSummaries);
    }

    public void Get(String composerCode, String maintenanceMode, Response.Listener listener) {
        // composerCode is placed in the path without escaping, so callers must supply codes with
        // no reserved URL characters. Code "K2" with "false" gives
        // "ReferenceData/Composers/K2?maintenanceMode=false".
        String uriExtension = String.format("ReferenceData/Composers/%s?maintenanceMode=%s",composerCode, maintenanceMode);
        GsonRequest<Composer> contentRequestComposer = new GsonRequest<Composer>(Request.Method.GET, this.baseUri + uriExtension, Composer.class, headers,listener, this);
        this.volleyQ.add(contentRequestComposer);
    }

    public void Create(Composer postedComposer, Response.Listener listener) {
        GsonRequest<Composer> contentRequestComposer = new GsonRequest<Composer>(Request.Method.POST, this.baseUri + "ReferenceData/Composers/", Composer.class, headers,listener, this);
        // setContentObj receives both the class and the object so the request can serialize it as
        // the POST body; the created record comes back as a Composer.
        contentRequestComposer.setContentObj(Composer.class, postedComposer);
        this.volleyQ.add(contentRequestComposer);
    }

    public void Update(String composerCode, Composer postedComposer, Response.Listener listener) {
        String uriExtension = String.format("ReferenceData/Composers/%s",composerCode);
        // Update uses only the code in its path, with no maintenanceMode, and the reply is parsed
        // into the updated Composer.
        GsonRequest<Composer> contentRequestComposer = new GsonRequest<Composer>(Request.Method.PUT, this.baseUri + uriExtension, Composer.class, headers,listener, this);
        contentRequestComposer.setContentObj(Composer.class, postedComposer);
        this.volleyQ.add(contentRequestComposer);
    }

    public void Delete(String composerCode, Response.Listener listener) {
        String uriExtension = String.format("ReferenceData/Composers/%s",composerCode);
        // The DELETE reply is read as NoResponse, which is what the listener receives on success.
        GsonRequest<NoResponse> contentRequestNoResponse = new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + uriExtension, NoResponse.class, headers,listener, this);
        this.volleyQ.add(contentRequestNoResponse);
    }
}
