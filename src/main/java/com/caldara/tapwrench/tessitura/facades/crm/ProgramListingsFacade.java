/*
 * Sends program listing requests under CRM/ProgramListings straight to the Volley queue. It covers
 * a list for one constituent, and fetch, create, update and delete of a single listing. Each
 * method builds its URI and wraps it in a GsonRequest naming the class the reply becomes. Where a
 * body is sent, the listing is attached. The request is queued with the headers from FacadeBase.
 * Callers get results only through their Response.Listener.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.ProgramListing;
import com.caldara.tapwrench.tessitura.client.crm.ProgramListings;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ProgramListingsFacade extends FacadeBase {
    private HashMap<String, String> params;

    public ProgramListingsFacade(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
    }

    public void GetAll( String constituentId,
                           String includeAffiliations,
                           Response.Listener callback) {
        // Both query values are inserted without encoding. Passing constituentId "12" and
        // includeAffiliations "true" gives
        // CRM/ProgramListings/?constituentId=12&includeAffiliations=true.
        String fragment = "CRM/ProgramListings/?" + String.format("constituentId=%s&includeAffiliations=%s", constituentId, includeAffiliations);
        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + fragment, ProgramListings.class, headers, callback, this);
        volleyQ.add(req);
    }

    public void Get( String listingId,
                        Response.Listener callback) {
        // A null listingId yields the path CRM/ProgramListings/null, since String.format prints
        // null as text.
        String fragment = "CRM/ProgramListings/" + String.format("%s",  listingId);
        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + fragment, ProgramListing.class, headers, callback, this);
        volleyQ.add(req);
    }

    public void Create(ProgramListing contentObj,
                        Response.Listener callback) {
        String fragment = "CRM/ProgramListings/";
        GsonRequest req = new GsonRequest(Request.Method.POST, baseUri + fragment, ProgramListing.class, headers, callback, this);
        req.setContentObj(ProgramListing.class, contentObj);
        volleyQ.add(req);
    }

    public void Update( String listingId,
                    ProgramListing contentObj,
                        Response.Listener callback) {
        String fragment = "CRM/ProgramListings/" + String.format("%s",  listingId);
        GsonRequest req = new GsonRequest(Request.Method.PUT, baseUri + fragment, ProgramListing.class, headers, callback, this);
        // The body and its class are set after construction but before queuing, the same order
        // Create follows.
        req.setContentObj(ProgramListing.class, contentObj);
        volleyQ.add(req);
    }

    public void Delete( String listingId,
                        Response.Listener callback) {
        String fragment = "CRM/ProgramListings/" + String.format("%s",  listingId);
        // The reply class is NoResponse rather than ProgramListing.
        GsonRequest req = new GsonRequest(Request.Method.DELETE, baseUri + fragment, NoResponse.class, headers, callback, this);
        volleyQ.add(req);
    }

}
