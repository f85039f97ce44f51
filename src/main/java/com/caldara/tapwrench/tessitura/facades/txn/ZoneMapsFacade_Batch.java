/*
 * Builds unsent Request descriptors for reading and changing zone maps, so a caller can bundle
 * them into a batch instead of sending each one. Every method fills the same fields in the same
 * way: the caller's dependency list, Id 0, ContinueOnError false, the class expected in the reply,
 * the HTTP verb, an optional body, and a URI made by appending a relative path to baseUri from
 * FacadeBase. No method sends anything or changes shared state, so the builders can be called in
 * any order.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.ZoneMap;
import com.caldara.tapwrench.tessitura.client.txn.ZoneMapSummaries;
import com.caldara.tapwrench.tessitura.client.txn.ZoneMaps;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ZoneMapsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;
    public ZoneMapsFacade_Batch(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
    }

    /**
     * Query values go in unescaped through String.format, so facilityId "12" and seatMapId "3"
     * give baseUri + "TXN/ZoneMaps/?facilityId=12&seatMapId=3", and a null argument becomes the
     * text "null".
     */
    public Request GetAll(String facilityId, String seatMapId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show up in this request.
        request.DependsOnRequests = dependsOnRequests;
        // Every builder in this class starts the request with Id 0, so any other value has to be
        // set on the returned object.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ZoneMaps.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String _url = String.format("TXN/ZoneMaps/?facilityId=%s&seatMapId=%s", facilityId, seatMapId);
        // baseUri is joined with no separator, so it must end with "/" for the relative path to
        // line up.
        request.Uri = this.baseUri + _url;
        return request;
    }


    public Request GetSummaries(String facilityId, String seatMapId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ZoneMapSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String _url = String.format("TXN/ZoneMaps/Summary/?facilityId=%s&seatMapId=%s", facilityId, seatMapId);
        request.Uri = this.baseUri + _url;
        return request;
    }


    /**
     * zoneMapId becomes the last path segment, so "42" gives "TXN/ZoneMaps/42".
     */
    public Request Get(String zoneMapId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ZoneMap.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String _url = String.format("TXN/ZoneMaps/%s", zoneMapId);
        request.Uri = this.baseUri + _url;
        return request;
    }


    /**
     * A POST to the collection path with the zoneMap as body; no id goes into the URI.
     */
    public Request Create(ZoneMap zoneMap, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ZoneMap.class;
        request.HttpMethod = "POST";
        request.Content = zoneMap;
        request.Uri = this.baseUri + "TXN/ZoneMaps/";
        return request;
    }


    /**
     * A PUT carries the id in the path and the whole zoneMap as body, and expects a ZoneMap in the
     * reply.
     */
    public Request Update(String zoneMapId, ZoneMap zoneMap, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ZoneMap.class;
        request.HttpMethod = "PUT";
        request.Content = zoneMap;
        String _url = String.format("TXN/ZoneMaps/%s", zoneMapId);
        request.Uri = this.baseUri + _url;
        return request;
    }


    public Request Delete(String zoneMapId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class marks that no reply body is expected, unlike the other builders, which name a
        // reply class.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String _url = String.format("TXN/ZoneMaps/%s", zoneMapId);
        request.Uri = this.baseUri + _url;
        return request;
    }

}
