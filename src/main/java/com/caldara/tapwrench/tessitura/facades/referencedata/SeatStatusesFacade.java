/*
 * Sends seat-status reference-data calls through Volley. Each method appends a
 * ReferenceData/SeatStatuses path to the inherited baseUri and wraps it in a GsonRequest carrying
 * the verb, the inherited headers and the caller's listener. It then adds the request to volleyQ.
 * Create and Update attach a SeatStatus body before queueing, and Delete expects NoResponse. The
 * listener is the only way results come back, and no fields are written, so the call order does
 * not matter.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.SeatStatus;
import com.caldara.tapwrench.tessitura.client.referencedata.SeatStatusSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SeatStatuses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SeatStatusesFacade extends FacadeBase {

    private HashMap<String,String> params;


    /**
     * The constructor arguments are forwarded to FacadeBase in the order baseUri, params, context.
     */
    public SeatStatusesFacade(Context context, String baseUri, HashMap<String,String> params) {
        super(baseUri, params, context);
    }



    public void GetAll(String maintenanceMode, Response.Listener<SeatStatuses> responseListener) {

        // Because baseUri is joined with no slash added, it needs to end with one. maintenanceMode
        // is not encoded, and null shows up as the literal text "null".
        String url = baseUri + String.format("ReferenceData/SeatStatuses/?maintenanceMode=%s", maintenanceMode);
        GsonRequest<SeatStatuses> gReq = new GsonRequest<>(
                Request.Method.GET,
                url,
                SeatStatuses.class,
                headers,
                responseListener,
                this);
        // The request is queued only after it is fully built, and the method returns without
        // waiting for the reply.
        volleyQ.add(gReq);
    }

    public void GetSummaries(Response.Listener<SeatStatusSummaries> responseListener) {

        // The summary endpoint takes no parameters and has no trailing slash.
        String url = baseUri + "ReferenceData/SeatStatuses/Summary";
        GsonRequest<SeatStatusSummaries> gReq = new GsonRequest<>(
                Request.Method.GET,
                url,
                SeatStatusSummaries.class,
                headers,
                responseListener,
                this);
        volleyQ.add(gReq);
    }

    public void Get(String seatStatusId, String maintenanceMode, Response.Listener<SeatStatus> responseListener) {

        // seatStatusId is placed in the path unencoded. For example, id 5 with mode "true" gives
        // baseUri + "ReferenceData/SeatStatuses/5?maintenanceMode=true".
        String url = baseUri + String.format("ReferenceData/SeatStatuses/%s?maintenanceMode=%s", seatStatusId, maintenanceMode);
        GsonRequest<SeatStatus> gReq = new GsonRequest<>(
                Request.Method.GET,
                url,
                SeatStatus.class,
                headers,
                responseListener,
                this);
        volleyQ.add(gReq);
    }

    public void Create(SeatStatus content, Response.Listener<SeatStatus> responseListener) {

        String url = baseUri + "ReferenceData/SeatStatuses/";
        GsonRequest<SeatStatus> gReq = new GsonRequest<>(
                Request.Method.POST,
                url,
                SeatStatus.class,
                headers,
                responseListener,
                this);
        // The body is set before add so the POST carries the SeatStatus when it is dispatched.
        gReq.setContentObj(SeatStatus.class, content);
        volleyQ.add(gReq);
    }

    public void Update(String seatStatusId, SeatStatus content, Response.Listener<SeatStatus> responseListener) {

        String url = baseUri + String.format("ReferenceData/SeatStatuses/%s", seatStatusId);
        GsonRequest<SeatStatus> gReq = new GsonRequest<>(
                Request.Method.PUT,
                url,
                SeatStatus.class,
                headers,
                responseListener,
                this);
        // This follows the same order as Create, attaching the body and then queueing the PUT to
        // the id path.
        gReq.setContentObj(SeatStatus.class, content);
        volleyQ.add(gReq);
    }

    public void Delete(String seatStatusId, Response.Listener<NoResponse> responseListener) {

        String url = baseUri + String.format("ReferenceData/SeatStatuses/%s", seatStatusId);
        // The delete reply is read as NoResponse, matching the listener's type rather than
        // SeatStatus.
        GsonRequest<NoResponse> gReq = new GsonRequest<>(
                Request.Method.DELETE,
                url,
                NoResponse.class,
                headers,
                responseListener,
                this);
        volleyQ.add(gReq);
    }

}
