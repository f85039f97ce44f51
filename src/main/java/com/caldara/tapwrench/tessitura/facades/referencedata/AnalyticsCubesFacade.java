/*
 * Sends the two read-only analytics cube calls: a list and a single item by id. Each builds a
 * GsonRequest from the inherited baseUri and headers, queues it on volleyQ, and hands the parsed
 * reply to the caller's listener.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.referencedata.AnalyticsCube;
import com.caldara.tapwrench.tessitura.client.referencedata.AnalyticsCubes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class AnalyticsCubesFacade extends FacadeBase {

    private HashMap<String, String> params;

    public AnalyticsCubesFacade(Context c, String baseUri, HashMap<String, String> authTokenHashMap ){
        // FacadeBase provides the baseUri, headers and volleyQ used by both calls.
        super(baseUri, authTokenHashMap, c);
    }

    public void GetAll(String maintenanceMode, Response.Listener listener){
        // maintenanceMode is inserted unencoded, and a null value becomes the text null, as in
        // ?maintenanceMode=null.
        String endPoint = String.format("ReferenceData/AnalyticsCubes/?maintenanceMode=%s", maintenanceMode);

        GsonRequest customRequest = new GsonRequest(Request.Method.GET, baseUri + endPoint,
                AnalyticsCubes.class,
                headers, listener, this);

        volleyQ.add(customRequest);
    }

    public void Get(String id, String maintenanceMode, Response.Listener listener){
        // id forms a path segment as given, so it must already be URL-ready, and the reply is
        // parsed as a single AnalyticsCube.
        String endPoint = String.format("ReferenceData/AnalyticsCubes/%s?maintenanceMode=%s", id, maintenanceMode);

        GsonRequest customRequest = new GsonRequest(Request.Method.GET, baseUri + endPoint,
                AnalyticsCube.class,
                headers, listener, this);

        volleyQ.add(customRequest);
    }
}
