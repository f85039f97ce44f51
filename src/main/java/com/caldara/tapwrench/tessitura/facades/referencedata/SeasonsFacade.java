/*
 * Sends season reference-data calls through Volley. Each method joins the inherited baseUri to a
 * ReferenceData/Seasons path and wraps it in a GsonRequest with a verb, the inherited headers and
 * the caller's listener. It then adds the request to volleyQ. GetAll and Get carry a filter that
 * is URL-encoded and a maintenanceMode that is not. Create and Update attach a Season body before
 * queueing. Replies arrive only through the listener, and no fields are written.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.Season;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Seasons;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SeasonsFacade extends FacadeBase {

    private HashMap<String,String> params;


    /**
     * The arguments are passed to FacadeBase as baseUri, params, context, in a different order
     * from this constructor's parameters.
     */
    public SeasonsFacade(Context context, String baseUri, HashMap<String,String> params) {
        super(baseUri, params, context);
    }



    public void GetAll(String filter, String maintenanceMode, Response.Listener<Seasons> responseListener) {

        // Uri.encode keeps characters such as spaces, & and = in filter from breaking the query.
        // For example, filter "a b" becomes "a%20b". maintenanceMode is inserted as is.
        String url = baseUri + String.format("ReferenceData/Seasons/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        GsonRequest<Seasons> gReq = new GsonRequest<>(
                Request.Method.GET,
                url,
                Seasons.class,
                headers,
                responseListener,
                this);
        // The request is queued only once fully built, and the method returns without waiting for
        // the response.
        volleyQ.add(gReq);
    }

    public void GetSummaries(Response.Listener<SeasonSummaries> responseListener) {

        // The summary call takes no filter or mode and has no trailing slash.
        String url = baseUri + "ReferenceData/Seasons/Summary";
        GsonRequest<SeasonSummaries> gReq = new GsonRequest<>(
                Request.Method.GET,
                url,
                SeasonSummaries.class,
                headers,
                responseListener,
                this);
        volleyQ.add(gReq);
    }

    public void Get(String seasonId, String filter, String maintenanceMode, Response.Listener<Season> responseListener) {

        // seasonId goes into the path unencoded, while filter is still encoded. For example, id 12
        // with filter "x=1" yields "ReferenceData/Seasons/12?filter=x%3D1&maintenanceMode=…" after
        // baseUri.
        String url = baseUri + String.format("ReferenceData/Seasons/%s?filter=%s&maintenanceMode=%s", seasonId, Uri.encode(filter), maintenanceMode);
        GsonRequest<Season> gReq = new GsonRequest<>(
                Request.Method.GET,
                url,
                Season.class,
                headers,
                responseListener,
                this);
        volleyQ.add(gReq);
    }

    public void Create(Season content, Response.Listener<Season> responseListener) {

        String url = baseUri + "ReferenceData/Seasons/";
        GsonRequest<Season> gReq = new GsonRequest<>(
                Request.Method.POST,
                url,
                Season.class,
                headers,
                responseListener,
                this);
        // The body must be set before add so the POST is sent with it.
        gReq.setContentObj(Season.class, content);
        volleyQ.add(gReq);
    }

    public void Update(String seasonId, Season content, Response.Listener<Season> responseListener) {

        String url = baseUri + String.format("ReferenceData/Seasons/%s", seasonId);
        GsonRequest<Season> gReq = new GsonRequest<>(
                Request.Method.PUT,
                url,
                Season.class,
                headers,
                responseListener,
                this);
        // This is the same body step as Create, but sent with PUT to the season's own path.
        gReq.setContentObj(Season.class, content);
        volleyQ.add(gReq);
    }

    public void Delete(String seasonId, Response.Listener<NoResponse> responseListener) {

        String url = baseUri + String.format("ReferenceData/Seasons/%s", seasonId);
        // The delete reply is read as NoResponse, since the listener expects no Season back.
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
