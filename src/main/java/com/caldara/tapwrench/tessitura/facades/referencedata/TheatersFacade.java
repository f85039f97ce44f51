/*
 * Sends create, read, update and delete calls for theaters under ReferenceData/Theaters. The reads
 * list theaters by maintenanceMode, fetch summaries, or fetch one theater by id. Every method
 * builds its URL from the inherited baseUri and creates a GsonRequest typed to the expected
 * response, with the inherited headers and the caller's listener. It then queues that request on
 * the inherited volleyQ. Create and Update attach the Theater as the body before queuing, and
 * results come back only through the listener.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.Theater;
import com.caldara.tapwrench.tessitura.client.referencedata.TheaterSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Theaters;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class TheatersFacade extends FacadeBase {
    private HashMap<String, String> params;

    public TheatersFacade(Context applicationContext, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, applicationContext);
    }

    public void GetAll(String maintenanceMode, Response.Listener listener) {
        // String.format prints a null maintenanceMode as the literal text null, and the value is
        // not escaped.
        String pathAndQuery = String.format("ReferenceData/Theaters/?maintenanceMode=%s", maintenanceMode);
        GsonRequest<Theaters> request = new GsonRequest<Theaters>(Request.Method.GET, baseUri + pathAndQuery, Theaters.class, headers, listener, this);
        volleyQ.add(request);
    }

    public void GetSummaries(Response.Listener listener) {
        GsonRequest<TheaterSummaries> request = new GsonRequest<TheaterSummaries>(Request.Method.GET, baseUri + "ReferenceData/Theaters/Summary", TheaterSummaries.class, headers, listener, this);
        volleyQ.add(request);
    }

    public void Get(String id, String summary, Response.Listener listener) {
        // Only id reaches the path. summary is an extra format argument with no %s, so it is
        // dropped.
        String pathAndQuery = String.format("ReferenceData/Theaters/%s", id, summary);
        GsonRequest<Theater> request = new GsonRequest<Theater>(Request.Method.GET, baseUri + pathAndQuery, Theater.class, headers, listener, this);
        volleyQ.add(request);
    }

    public void Create(Theater content, Response.Listener listener) {
        // Create targets the collection path with a trailing slash and no id, while Update and
        // Delete add the id instead.
        String pathAndQuery = "ReferenceData/Theaters/";
        GsonRequest<Theater> request = new GsonRequest<Theater>(Request.Method.POST, baseUri + pathAndQuery, Theater.class, headers, listener, this);
        // The body is attached before volleyQ.add, so the request is queued with its content
        // already set.
        request.setContentObj(Theater.class, content);
        volleyQ.add(request);
    }

    public void Update(String id, Theater content, Response.Listener listener) {
        String pathAndQuery = String.format("ReferenceData/Theaters/%s", id);
        GsonRequest<Theater> request = new GsonRequest<Theater>(Request.Method.PUT, baseUri + pathAndQuery, Theater.class, headers, listener, this);
        // Update sends the whole Theater as the PUT body to the id path. Nothing here checks that
        // the id and the body refer to the same theater.
        request.setContentObj(Theater.class, content);
        volleyQ.add(request);
    }

    public void Delete(String id, Response.Listener listener) {
        String pathAndQuery = String.format("ReferenceData/Theaters/%s", id);
        // The response type is NoResponse because a delete is not expected to return a Theater.
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + pathAndQuery, NoResponse.class, headers, listener, this);
        volleyQ.add(request);
    }
}
