/*
 * Builds unsent Request descriptors for the same zone operations that ZonesFacade sends directly,
 * with matching paths and verbs, so they can be combined into a batch. Each builder sets the
 * caller's dependency list, Id 0, ContinueOnError false, the expected reply class, the verb, an
 * optional body, and a URI of baseUri plus a relative path. A single zone is addressed by its map
 * id and zone id joined by a comma, while Create and Search post to fixed paths with the object as
 * body. Nothing is sent and no state is changed, so the builders can be called in any order.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.Zone;
import com.caldara.tapwrench.tessitura.client.txn.ZoneSearchRequest;
import com.caldara.tapwrench.tessitura.client.txn.ZoneSearchResponses;
import com.caldara.tapwrench.tessitura.client.txn.ZoneSummaries;
import com.caldara.tapwrench.tessitura.client.txn.Zones;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ZonesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;
    public ZonesFacade_Batch(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
    }

    /**
     * zoneMapIds is inserted unescaped, so "4,9" yields "TXN/Zones/?zoneMapIds=4,9" and null
     * yields "zoneMapIds=null".
     */
    public Request GetAll(String zoneMapIds, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        // The dependency list is stored by reference, not copied.
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        // Every builder in this class sets this flag to false.
        request.ContinueOnError = false;
        request.ReturnClass = Zones.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String _url = String.format("TXN/Zones/?zoneMapIds=%s", zoneMapIds);
        // baseUri must end with "/" because the path is appended to it directly.
        request.Uri = this.baseUri + _url;
        return request;
    }


    public Request GetSummaries(String zoneMapIds, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ZoneSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // This path has no slash before "?", which matches ZonesFacade.GetSummaries.
        String _url = String.format("TXN/Zones/Summary?zoneMapIds=%s", zoneMapIds);
        request.Uri = this.baseUri + _url;
        return request;
    }


    /**
     * Map id and zone id share one path segment, so "5" and "17" give "TXN/Zones/5,17".
     */
    public Request Get(String zoneMapId, String zoneId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Zone.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String _url = String.format("TXN/Zones/%s,%s", zoneMapId, zoneId);
        request.Uri = this.baseUri + _url;
        return request;
    }


    public Request Create(Zone zone, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Zone.class;
        request.HttpMethod = "POST";
        // The Zone object is stored as given; this builder does not serialize it.
        request.Content = zone;
        request.Uri = this.baseUri + "TXN/Zones/";
        return request;
    }


    public Request Update(String zoneMapId, String zoneId, Zone zone, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Zone.class;
        request.HttpMethod = "PUT";
        request.Content = zone;
        String _url = String.format("TXN/Zones/%s,%s", zoneMapId, zoneId);
        request.Uri = this.baseUri + _url;
        return request;
    }


    public Request Delete(String zoneMapId, String zoneId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class stands for an empty reply, where ZonesFacade.Delete uses NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String _url = String.format("TXN/Zones/%s,%s", zoneMapId, zoneId);
        request.Uri = this.baseUri + _url;
        return request;
    }


    /**
     * Search is a POST with the criteria as body, not a GET with query values.
     */
    public Request Search(ZoneSearchRequest searchRequest, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ZoneSearchResponses.class;
        request.HttpMethod = "POST";
        request.Content = searchRequest;
        request.Uri = this.baseUri + "TXN/Zones/Search";
        return request;
    }

}
