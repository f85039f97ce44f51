/*
 * Sends the create, read, update and delete calls for name statuses to the
 * ReferenceData/NameStatuses endpoints through a Volley queue as soon as each method is called.
 * Each method builds its URL from the inherited baseUri, wraps it in a GsonRequest with the
 * inherited headers, and adds it to the inherited volleyQ. Results come back asynchronously
 * through the Response.Listener the caller passes in, so no method returns data and nothing here
 * orders the replies. NameStatusesFacade_Batch builds the same URLs without sending them.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.NameStatus;
import com.caldara.tapwrench.tessitura.client.referencedata.NameStatusSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.NameStatuses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class NameStatusesFacade extends com.caldara.tapwrench.tessitura.facades.FacadeBase  {

    private HashMap<String, String> params;

    /**
     * Passes its arguments to the superclass in a different order (baseUri, headers, context) and
     * does nothing else.
     */
    public NameStatusesFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * The value is formatted into the query string without encoding, so maintenanceMode "true"
     * gives baseUri + "ReferenceData/NameStatuses/?maintenanceMode=true", and null gives the
     * literal text "null". Paths are appended with no separator, so baseUri has to end in a slash.
     */
    public void GetAll(String maintenanceMode, Response.Listener responseListener) {
        String path = String.format("ReferenceData/NameStatuses/?maintenanceMode=%s",maintenanceMode);
        GsonRequest<NameStatuses> request = new GsonRequest<>(Request.Method.GET, this.baseUri + path, NameStatuses.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * Takes no input: it fetches the fixed Summary path and reads the reply as
     * NameStatusSummaries.
     */
    public void GetSummaries(Response.Listener responseListener) {
        GsonRequest<NameStatusSummaries> request = new GsonRequest<>(Request.Method.GET, this.baseUri + "ReferenceData/NameStatuses/Summary", NameStatusSummaries.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * Fetches one status and reads the reply as NameStatus; for example, id "7" gives baseUri +
     * "ReferenceData/NameStatuses/7".
     */
    public void Get(String id, String altStatements, Response.Listener responseListener) {
        // only the id goes into the path
        String path = String.format("ReferenceData/NameStatuses/%s",id, altStatements);
        GsonRequest<NameStatus> request = new GsonRequest<>(Request.Method.GET, this.baseUri + path, NameStatus.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * POSTs to the collection path, keeping its trailing slash.
     */
    public void Create(NameStatus nameStatus, Response.Listener responseListener) {
        GsonRequest<NameStatus> request = new GsonRequest<>(Request.Method.POST, this.baseUri +  "ReferenceData/NameStatuses/", NameStatus.class, headers, responseListener, this);
        // The body is attached before the request is queued, because once it is added Volley may
        // send it on another thread.
        request.setContentObj(NameStatus.class, nameStatus);
        volleyQ.add(request);
    }

    /**
     * PUTs the whole object to the item path for the id and reads the reply back as a NameStatus.
     */
    public void Update(String id, NameStatus nameStatus, Response.Listener responseListener) {
        String path = String.format("ReferenceData/NameStatuses/%s",id);
        GsonRequest<NameStatus> request = new GsonRequest<>(Request.Method.PUT, this.baseUri + path, NameStatus.class, headers, responseListener, this);
        request.setContentObj(NameStatus.class, nameStatus);
        volleyQ.add(request);
    }

    public void Delete(String id, Response.Listener responseListener) {
        String path = String.format("ReferenceData/NameStatuses/%s",id);
        // The reply type here is NoResponse, unlike the entity types the other calls use.
        GsonRequest<NoResponse> request = new GsonRequest<>(Request.Method.DELETE, this.baseUri + path, NoResponse.class, headers, responseListener, this);
        volleyQ.add(request);
    }
}
