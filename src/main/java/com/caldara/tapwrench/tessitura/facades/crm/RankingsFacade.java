/*
 * Handles ranking records under CRM/Rankings with requests that are queued at once: a list for a
 * constituent, plus fetch, create, update and delete by id. Each method assembles the URI, selects
 * the Volley method and reply class, and sets a body for create and update. It then adds the
 * GsonRequest to volleyQ, carrying the FacadeBase headers and this facade as its last argument.
 * Nothing is returned; results arrive through the caller's listener.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.Ranking;
import com.caldara.tapwrench.tessitura.client.crm.Rankings;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class RankingsFacade extends FacadeBase {
    private HashMap<String, String> params;

    public RankingsFacade(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
    }

    public void GetAll( String constituentId,
                           String includeAffiliations,
                           Response.Listener callback) {
        // Both query keys are always written, and neither value is encoded.
        String fragment = "CRM/Rankings/?" + String.format("constituentId=%s&includeAffiliations=%s", constituentId, includeAffiliations);
        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + fragment, Rankings.class, headers, callback, this);
        volleyQ.add(req);
    }

    public void Get( String rankingId,
                        Response.Listener callback) {
        // rankingId is added to the path as text, so Get, Update and Delete all target the same
        // URI for a given id.
        String fragment = "CRM/Rankings/" + String.format("%s",  rankingId);
        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + fragment, Ranking.class, headers, callback, this);
        volleyQ.add(req);
    }

    public void Create(Ranking contentObj,
                        Response.Listener callback) {
        String fragment = "CRM/Rankings/";
        GsonRequest req = new GsonRequest(Request.Method.POST, baseUri + fragment, Ranking.class, headers, callback, this);
        // The ranking is registered as the body with its class before queuing. Once it is added to
        // volleyQ, the request may go out at any time.
        req.setContentObj(Ranking.class, contentObj);
        volleyQ.add(req);
    }

    public void Update( String rankingId,
                    Ranking contentObj,
                        Response.Listener callback) {
        String fragment = "CRM/Rankings/" + String.format("%s",  rankingId);
        GsonRequest req = new GsonRequest(Request.Method.PUT, baseUri + fragment, Ranking.class, headers, callback, this);
        // Update sends the ranking to the id-based path with PUT, and reads the reply as a
        // Ranking.
        req.setContentObj(Ranking.class, contentObj);
        volleyQ.add(req);
    }

    public void Delete( String rankingId,
                        Response.Listener callback) {
        String fragment = "CRM/Rankings/" + String.format("%s",  rankingId);
        // Delete reads its reply as NoResponse rather than Ranking.
        GsonRequest req = new GsonRequest(Request.Method.DELETE, baseUri + fragment, NoResponse.class, headers, callback, this);
        volleyQ.add(req);
    }

}
