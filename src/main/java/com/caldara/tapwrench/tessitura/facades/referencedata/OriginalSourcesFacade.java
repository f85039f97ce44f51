/*
 * Sends original-source reference-data calls to the ReferenceData/OriginalSources endpoints right
 * away through the Volley queue it inherits. Each method turns its arguments into a path, joins it
 * to baseUri, and wraps the result in a GsonRequest typed to the reply class with the shared
 * headers. Create and Update attach the OriginalSource as the body before the request is queued.
 * Nothing is returned: the caller's Response.Listener receives each result asynchronously, and no
 * state carries over between calls.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.OriginalSource;
import com.caldara.tapwrench.tessitura.client.referencedata.OriginalSourceSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.OriginalSources;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class OriginalSourcesFacade extends com.caldara.tapwrench.tessitura.facades.FacadeBase  {

    private HashMap<String, String> params;

    /**
     * The superclass receives the arguments reordered as baseUri, headers, context.
     */
    public OriginalSourcesFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * maintenanceMode "true" gives baseUri +
     * "ReferenceData/OriginalSources/?maintenanceMode=true". The value is inserted without URL
     * encoding, and null yields the text "null".
     */
    public void GetAll(String maintenanceMode, Response.Listener responseListener) {
        String path = String.format("ReferenceData/OriginalSources/?maintenanceMode=%s",maintenanceMode);
        GsonRequest<OriginalSources> request = new GsonRequest<>(Request.Method.GET, this.baseUri + path, OriginalSources.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * Fetches the fixed Summary path, with no parameters, as OriginalSourceSummaries.
     */
    public void GetSummaries(Response.Listener responseListener) {
        GsonRequest<OriginalSourceSummaries> request = new GsonRequest<>(Request.Method.GET, this.baseUri + "ReferenceData/OriginalSources/Summary", OriginalSourceSummaries.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * Loads one OriginalSource; id "5" gives baseUri + "ReferenceData/OriginalSources/5", and a
     * null id becomes "null" in the path.
     */
    public void Get(String id, String altStatements, Response.Listener responseListener) {
        // only the id goes into the path
        String path = String.format("ReferenceData/OriginalSources/%s",id, altStatements);
        GsonRequest<OriginalSource> request = new GsonRequest<>(Request.Method.GET, this.baseUri + path, OriginalSource.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * POSTs to the collection path, which keeps its trailing slash; the reply is parsed as the
     * created OriginalSource.
     */
    public void Create(OriginalSource originalSource, Response.Listener responseListener) {
        GsonRequest<OriginalSource> request = new GsonRequest<>(Request.Method.POST, this.baseUri +  "ReferenceData/OriginalSources/", OriginalSource.class, headers, responseListener, this);
        // Setting the body has to come before the queue add, because Volley can start sending the
        // request as soon as it is queued.
        request.setContentObj(OriginalSource.class, originalSource);
        volleyQ.add(request);
    }

    /**
     * PUTs the full OriginalSource to the item path for the id and reads the updated record back.
     */
    public void Update(String id, OriginalSource originalSource, Response.Listener responseListener) {
        String path = String.format("ReferenceData/OriginalSources/%s",id);
        GsonRequest<OriginalSource> request = new GsonRequest<>(Request.Method.PUT, this.baseUri + path, OriginalSource.class, headers, responseListener, this);
        request.setContentObj(OriginalSource.class, originalSource);
        volleyQ.add(request);
    }

    public void Delete(String id, Response.Listener responseListener) {
        String path = String.format("ReferenceData/OriginalSources/%s",id);
        // NoResponse is the reply type here, in place of OriginalSource.
        GsonRequest<NoResponse> request = new GsonRequest<>(Request.Method.DELETE, this.baseUri + path, NoResponse.class, headers, responseListener, this);
        volleyQ.add(request);
    }
}
