/*
 * Sends season-type reference-data calls through Volley. Each public method appends a path under
 * ReferenceData/SeasonTypes to the inherited baseUri and wraps the URL in a GsonRequest with the
 * operation's HTTP verb, the inherited headers and the caller's listener. It then adds the request
 * to the inherited volleyQ. Nothing is returned, so results reach the caller only through the
 * listener. Create and Update attach a SeasonType body before queueing, and Delete expects
 * NoResponse. The methods write no fields, so they can be called in any order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonType;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SeasonTypesFacade extends FacadeBase {

    private HashMap<String,String> params;


    /**
     * Hands baseUri, params and context to FacadeBase in that order, which differs from this
     * constructor's own parameter order.
     */
    public SeasonTypesFacade(Context context, String baseUri, HashMap<String,String> params) {
        super(baseUri, params, context);
    }



    public void GetAll(String maintenanceMode, Response.Listener<SeasonTypes> responseListener) {

        // baseUri is prefixed with no separator added, so it must end in a slash. maintenanceMode
        // is inserted unencoded, and a null one formats as the text null, giving baseUri +
        // "ReferenceData/SeasonTypes/?maintenanceMode=null".
        String url = baseUri + String.format("ReferenceData/SeasonTypes/?maintenanceMode=%s", maintenanceMode);
        GsonRequest<SeasonTypes> gReq = new GsonRequest<>(
                Request.Method.GET,
                url,
                SeasonTypes.class,
                headers,
                responseListener,
                this);
        // Queueing comes last so the URL, headers and listener are all set before the request can
        // be dispatched. This method does not wait for the reply.
        volleyQ.add(gReq);
    }

    public void GetSummaries(Response.Listener<SeasonTypeSummaries> responseListener) {

        // The summary endpoint takes no query parameters and has no trailing slash.
        String url = baseUri + "ReferenceData/SeasonTypes/Summary";
        GsonRequest<SeasonTypeSummaries> gReq = new GsonRequest<>(
                Request.Method.GET,
                url,
                SeasonTypeSummaries.class,
                headers,
                responseListener,
                this);
        volleyQ.add(gReq);
    }

    public void Get(String SeasonTypeId, String maintenanceMode, Response.Listener<SeasonType> responseListener) {

        // The id goes into the path unencoded. For example, id 7 with mode false yields baseUri +
        // "ReferenceData/SeasonTypes/7?maintenanceMode=false".
        String url = baseUri + String.format("ReferenceData/SeasonTypes/%s?maintenanceMode=%s", SeasonTypeId, maintenanceMode);
        GsonRequest<SeasonType> gReq = new GsonRequest<>(
                Request.Method.GET,
                url,
                SeasonType.class,
                headers,
                responseListener,
                this);
        volleyQ.add(gReq);
    }

    public void Create(SeasonType content, Response.Listener<SeasonType> responseListener) {

        String url = baseUri + "ReferenceData/SeasonTypes/";
        GsonRequest<SeasonType> gReq = new GsonRequest<>(
                Request.Method.POST,
                url,
                SeasonType.class,
                headers,
                responseListener,
                this);
        // The body is attached after construction but before add, so the POST carries content when
        // it is sent.
        gReq.setContentObj(SeasonType.class, content);
        volleyQ.add(gReq);
    }

    public void Update(String SeasonTypeId, SeasonType content, Response.Listener<SeasonType> responseListener) {

        String url = baseUri + String.format("ReferenceData/SeasonTypes/%s", SeasonTypeId);
        GsonRequest<SeasonType> gReq = new GsonRequest<>(
                Request.Method.PUT,
                url,
                SeasonType.class,
                headers,
                responseListener,
                this);
        // Update uses the same body step as Create, but with PUT on the id path.
        gReq.setContentObj(SeasonType.class, content);
        volleyQ.add(gReq);
    }

    public void Delete(String SeasonTypeId, Response.Listener<NoResponse> responseListener) {

        String url = baseUri + String.format("ReferenceData/SeasonTypes/%s", SeasonTypeId);
        // The delete reply is typed as NoResponse rather than SeasonType, matching the listener's
        // type.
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
