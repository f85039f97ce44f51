/*
 * Describes the same two analytics cube reads as batch Request objects instead of sending them.
 * Each method fills a new Request with the dependency list, id 0, ContinueOnError false, GET, no
 * body, the reply class and the full URI, then returns it for the caller to submit.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.AnalyticsCube;
import com.caldara.tapwrench.tessitura.client.referencedata.AnalyticsCubes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class AnalyticsCubesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public AnalyticsCubesFacade_Batch(Context c, String baseUri, HashMap<String, String> authTokenHashMap ){
        super(baseUri, authTokenHashMap, c);
    }

    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dep){
        Request request = new Request();
        // The caller's list is kept by reference, not copied, so later edits to it show in this
        // request.
        request.DependsOnRequests = dep;
        request.Id = 0;
        request.ContinueOnError = false;
        // The list call reads its reply as AnalyticsCubes, and the single call reads it as
        // AnalyticsCube.
        request.ReturnClass = AnalyticsCubes.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String endPoint = String.format("ReferenceData/AnalyticsCubes/?maintenanceMode=%s", maintenanceMode);
        request.Uri = baseUri + endPoint;

        return request;
    }

    public Request Get(String id, String maintenanceMode, ArrayList<DependsOnRequest> dep){
        Request request = new Request();
        request.DependsOnRequests = dep;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AnalyticsCube.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // For id 7 and mode false, the URI ends in
        // ReferenceData/AnalyticsCubes/7?maintenanceMode=false, and neither value is encoded.
        String endPoint = String.format("ReferenceData/AnalyticsCubes/%s?maintenanceMode=%s", id, maintenanceMode);
        request.Uri = baseUri + endPoint;

        return request;
    }
}
