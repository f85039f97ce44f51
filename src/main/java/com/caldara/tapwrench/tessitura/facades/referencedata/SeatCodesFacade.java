/*
 * Sends seat-code reference-data calls through Volley. Each method appends a
 * ReferenceData/SeatCodes path to the inherited baseUri and builds a GsonRequest from the verb,
 * the inherited headers and the caller's listener. It then adds the request to volleyQ. Create and
 * Update set a SeatCode body on the request before it is queued. Delete expects NoResponse.
 * Results come back only through the listener, and the class writes no fields.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.SeatCode;
import com.caldara.tapwrench.tessitura.client.referencedata.SeatCodeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SeatCodes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SeatCodesFacade extends FacadeBase {

    private HashMap<String,String> params;


    /**
     * FacadeBase receives baseUri, params and context in that order.
     */
    public SeatCodesFacade(Context context, String baseUri, HashMap<String,String> params) {
        super(baseUri, params, context);
    }



    public void GetAll(String maintenanceMode, Response.Listener<SeatCodes> responseListener) {

        // baseUri is concatenated directly and must supply its own trailing slash. maintenanceMode
        // is inserted unencoded, and a null one renders as "null" through String.format.
        String url = baseUri + String.format("ReferenceData/SeatCodes/?maintenanceMode=%s", maintenanceMode);
        GsonRequest<SeatCodes> gReq = new GsonRequest<>(
                Request.Method.GET,
                url,
                SeatCodes.class,
                headers,
                responseListener,
                this);
        // Queueing is the final step, so the request is complete before dispatch. The reply is
        // delivered later to responseListener.
        volleyQ.add(gReq);
    }

    public void GetSummaries(Response.Listener<SeatCodeSummaries> responseListener) {

        // The summary path has no query string and no trailing slash.
        String url = baseUri + "ReferenceData/SeatCodes/Summary";
        GsonRequest<SeatCodeSummaries> gReq = new GsonRequest<>(
                Request.Method.GET,
                url,
                SeatCodeSummaries.class,
                headers,
                responseListener,
                this);
        volleyQ.add(gReq);
    }

    public void Get(String seatCodeId, String maintenanceMode, Response.Listener<SeatCode> responseListener) {

        // seatCodeId is inserted into the path unencoded. For example, id 3 with mode "true" gives
        // baseUri + "ReferenceData/SeatCodes/3?maintenanceMode=true".
        String url = baseUri + String.format("ReferenceData/SeatCodes/%s?maintenanceMode=%s", seatCodeId, maintenanceMode);
        GsonRequest<SeatCode> gReq = new GsonRequest<>(
                Request.Method.GET,
                url,
                SeatCode.class,
                headers,
                responseListener,
                this);
        volleyQ.add(gReq);
    }

    public void Create(SeatCode content, Response.Listener<SeatCode> responseListener) {

        String url = baseUri + "ReferenceData/SeatCodes/";
        GsonRequest<SeatCode> gReq = new GsonRequest<>(
                Request.Method.POST,
                url,
                SeatCode.class,
                headers,
                responseListener,
                this);
        // The content is attached between construction and add so the POST is sent with the
        // SeatCode body.
        gReq.setContentObj(SeatCode.class, content);
        volleyQ.add(gReq);
    }

    public void Update(String seatCodeId, SeatCode content, Response.Listener<SeatCode> responseListener) {

        String url = baseUri + String.format("ReferenceData/SeatCodes/%s", seatCodeId);
        GsonRequest<SeatCode> gReq = new GsonRequest<>(
                Request.Method.PUT,
                url,
                SeatCode.class,
                headers,
                responseListener,
                this);
        // This is the same ordering as in Create, with the body set before the PUT is queued.
        gReq.setContentObj(SeatCode.class, content);
        volleyQ.add(gReq);
    }

    public void Delete(String seatCodeId, Response.Listener<NoResponse> responseListener) {

        String url = baseUri + String.format("ReferenceData/SeatCodes/%s", seatCodeId);
        // The listener is typed NoResponse, so the delete reply is read as that class, not as a
        // SeatCode.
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
