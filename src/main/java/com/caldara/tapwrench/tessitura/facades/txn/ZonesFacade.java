/*
 * Sends zone requests right away through Volley rather than building them for a batch. Each method
 * formats a path under TXN/Zones and builds a GsonRequest from the verb, the full URL, the reply
 * class, the shared headers, the caller's listener and the facade itself. It attaches a body where
 * one is needed and adds the request to volleyQ from FacadeBase. Results reach the listener, so
 * the methods return nothing and their calls may finish in any order.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.Zone;
import com.caldara.tapwrench.tessitura.client.txn.ZoneSearchRequest;
import com.caldara.tapwrench.tessitura.client.txn.ZoneSearchResponses;
import com.caldara.tapwrench.tessitura.client.txn.ZoneSummaries;
import com.caldara.tapwrench.tessitura.client.txn.Zones;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ZonesFacade extends FacadeBase {

    private HashMap<String, String> params;
    public ZonesFacade(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
    }

    /**
     * zoneMapIds goes into the query unescaped, so "4,9" gives baseUri +
     * "TXN/Zones/?zoneMapIds=4,9".
     */
    public void GetAll(String zoneMapIds, Response.Listener listener) {
        String _url = String.format("TXN/Zones/?zoneMapIds=%s", zoneMapIds);
        // The last argument passes this facade to GsonRequest along with the caller's listener.
        final GsonRequest myReq = new GsonRequest(com.android.volley.Request.Method.GET,
                baseUri + _url,
                Zones.class,
                headers,
                listener,
                this
        );
        // Adding the request to the queue is what starts it; nothing is handed back to the caller.
        this.volleyQ.add(myReq);
    }


    public void GetSummaries(String zoneMapIds, Response.Listener listener) {
        // Unlike GetAll, this path has no slash before the query, for example
        // "TXN/Zones/Summary?zoneMapIds=4".
        String _url = String.format("TXN/Zones/Summary?zoneMapIds=%s", zoneMapIds);
        final GsonRequest myReq = new GsonRequest(com.android.volley.Request.Method.GET,
                baseUri + _url,
                ZoneSummaries.class,
                headers,
                listener,
                this
        );
        this.volleyQ.add(myReq);
    }


    public void Get(String zoneMapId, String zoneId, Response.Listener listener) {
        // A zone is addressed by its map id and zone id in one path segment joined by a comma, so
        // "5" and "17" give "TXN/Zones/5,17".
        String _url = String.format("TXN/Zones/%s,%s", zoneMapId, zoneId);
        final GsonRequest myReq = new GsonRequest(com.android.volley.Request.Method.GET,
                baseUri + _url,
                Zone.class,
                headers,
                listener,
                this
        );
        this.volleyQ.add(myReq);
    }


    public void Create(Zone zone, Response.Listener listener) {
        final GsonRequest myReq = new GsonRequest(com.android.volley.Request.Method.POST,
                baseUri + "TXN/Zones/",
                Zone.class,
                headers,
                listener,
                this
        );
	// The body is attached before add, so it is present when the queue dispatches the request.
	myReq.setContentObj(Zone.class, zone);
        this.volleyQ.add(myReq);
    }


    public void Update(String zoneMapId, String zoneId, Zone zone, Response.Listener listener) {
        String _url = String.format("TXN/Zones/%s,%s", zoneMapId, zoneId);
        final GsonRequest myReq = new GsonRequest(com.android.volley.Request.Method.PUT,
                baseUri + _url,
                Zone.class,
                headers,
                listener,
                this
        );
	myReq.setContentObj(Zone.class, zone);
        this.volleyQ.add(myReq);
    }


    public void Delete(String zoneMapId, String zoneId, Response.Listener listener) {
        String _url = String.format("TXN/Zones/%s,%s", zoneMapId, zoneId);
        // The reply class is NoResponse rather than Zone, since a delete returns no zone.
        final GsonRequest myReq = new GsonRequest(com.android.volley.Request.Method.DELETE,
                baseUri + _url,
                NoResponse.class,
                headers,
                listener,
                this
        );
        this.volleyQ.add(myReq);
    }


    /**
     * Search sends its criteria as a POST body rather than as query values, and the reply is read
     * as ZoneSearchResponses.
     */
    public void Search(ZoneSearchRequest searchRequest, Response.Listener listener) {
        final GsonRequest myReq = new GsonRequest(com.android.volley.Request.Method.POST,
                baseUri + "TXN/Zones/Search",
                ZoneSearchResponses.class,
                headers,
                listener,
                this
        );
	myReq.setContentObj(ZoneSearchRequest.class, searchRequest);
        this.volleyQ.add(myReq);
    }

}
