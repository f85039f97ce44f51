/*
 * Sends HTTP calls for time slots under ReferenceData/TimeSlots: list, summaries, fetch by id,
 * create, update and delete. Each method formats a path, prefixes it with the inherited baseUri,
 * and builds a GsonRequest for the expected response type with the inherited headers and the
 * caller's listener. It then adds that request to the inherited volleyQ. Every method returns
 * void, so results can only come back through the listener. Create and Update set the TimeSlot as
 * the body before queuing.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.TimeSlot;
import com.caldara.tapwrench.tessitura.client.referencedata.TimeSlotSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.TimeSlots;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class TimeSlotsFacade extends FacadeBase {
    private HashMap<String, String> params;

    public TimeSlotsFacade(Context applicationContext, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, applicationContext);
    }

    public void GetAll(String maintenanceMode, Response.Listener listener) {
        // maintenanceMode goes into the query unescaped. For example, "true" gives
        // ReferenceData/TimeSlots/?maintenanceMode=true, and null gives the text null.
        String pathAndQuery = String.format("ReferenceData/TimeSlots/?maintenanceMode=%s", maintenanceMode);
        GsonRequest<TimeSlots> request = new GsonRequest<TimeSlots>(Request.Method.GET, baseUri + pathAndQuery, TimeSlots.class, headers, listener, this);
        volleyQ.add(request);
    }

    public void GetSummaries(Response.Listener listener) {
        GsonRequest<TimeSlotSummaries> request = new GsonRequest<TimeSlotSummaries>(Request.Method.GET, baseUri + "ReferenceData/TimeSlots/Summary", TimeSlotSummaries.class, headers, listener, this);
        volleyQ.add(request);
    }

    public void Get(String id, String summary, Response.Listener listener) {
        // The single %s takes id. summary is passed to String.format but is ignored, so it does
        // not affect the URL.
        String pathAndQuery = String.format("ReferenceData/TimeSlots/%s", id, summary);
        GsonRequest<TimeSlot> request = new GsonRequest<TimeSlot>(Request.Method.GET, baseUri + pathAndQuery, TimeSlot.class, headers, listener, this);
        volleyQ.add(request);
    }

    public void Create(TimeSlot content, Response.Listener listener) {
        // The POST goes to the collection path without an id, while Update and Delete append the
        // id.
        String pathAndQuery = "ReferenceData/TimeSlots/";
        GsonRequest<TimeSlot> request = new GsonRequest<TimeSlot>(Request.Method.POST, baseUri + pathAndQuery, TimeSlot.class, headers, listener, this);
        // The body is attached after construction and before the request is queued.
        request.setContentObj(TimeSlot.class, content);
        volleyQ.add(request);
    }

    public void Update(String id, TimeSlot content, Response.Listener listener) {
        String pathAndQuery = String.format("ReferenceData/TimeSlots/%s", id);
        GsonRequest<TimeSlot> request = new GsonRequest<TimeSlot>(Request.Method.PUT, baseUri + pathAndQuery, TimeSlot.class, headers, listener, this);
        // The id path and the TimeSlot body are supplied separately, and nothing here checks that
        // they match.
        request.setContentObj(TimeSlot.class, content);
        volleyQ.add(request);
    }

    public void Delete(String id, Response.Listener listener) {
        String pathAndQuery = String.format("ReferenceData/TimeSlots/%s", id);
        // The response type is NoResponse because a delete is not expected to return a TimeSlot.
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + pathAndQuery, NoResponse.class, headers, listener, this);
        volleyQ.add(request);
    }
}
