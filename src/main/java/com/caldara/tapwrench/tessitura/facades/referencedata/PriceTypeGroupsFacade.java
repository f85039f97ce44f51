/*
 * Performs price type group reference-data calls through Volley: every method builds a path under
 * ReferenceData/PriceTypeGroups, puts the inherited baseUri in front of it, wraps the URL in a
 * GsonRequest with the inherited headers, a reply class and the caller's listener, and adds it to
 * the inherited volleyQ. The methods return nothing, so replies arrive only through the listener
 * after the queue processes the request. GetAll also takes a filter, the only value these methods
 * URL-encode.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeGroup;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeGroupSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PriceTypeGroupsFacade extends FacadeBase {
    private HashMap<String,String> params;

    public PriceTypeGroupsFacade(Context context, String baseUri, HashMap<String, String> parameters) {
        super(baseUri, parameters, context);
    }
        

    public void GetAll (String filter, String maintenanceMode, Response.Listener responseListener) {
        // filter is percent-encoded with Android's Uri.encode, so a filter of a b&c is sent as
        // a%20b%26c and stays one query value instead of splitting into a second parameter;
        // maintenanceMode is inserted as given.
        String relativePath = String.format("ReferenceData/PriceTypeGroups/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        // Because the URL is joined by plain concatenation, baseUri must end in a slash, or the
        // path would run straight into its last segment.
        GsonRequest<PriceTypeGroups> request = new GsonRequest<>(Request.Method.GET, baseUri + relativePath, PriceTypeGroups.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    public void GetSummaries (Response.Listener responseListener) {
        String relativePath = "ReferenceData/PriceTypeGroups/Summary";
        GsonRequest<PriceTypeGroupSummaries> request = new GsonRequest<>(Request.Method.GET, baseUri + relativePath, PriceTypeGroupSummaries.class, headers, responseListener, this);
        // Adding to the queue returns at once, before the summary request has run.
        volleyQ.add(request);
    }

    /**
     * @param Id TypeId for this entity
     */
    public void Get (String Id, String searchBy, String attachedType, Response.Listener responseListener) {
        String relativePath = String.format("ReferenceData/PriceTypeGroups/%s", Id, searchBy, attachedType);
        // The path ends in the Id, for example ReferenceData/PriceTypeGroups/5 for Id 5.
        GsonRequest<PriceTypeGroup> request = new GsonRequest<>(Request.Method.GET, baseUri + relativePath, PriceTypeGroup.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * @param item Item to add
     */
    public void Create (PriceTypeGroup item, Response.Listener responseListener) {
        String relativePath = "ReferenceData/PriceTypeGroups/";
        GsonRequest<PriceTypeGroup> request = new GsonRequest<>(Request.Method.POST, baseUri + relativePath, PriceTypeGroup.class, headers, responseListener, this);
        // The body is attached before queueing, because Volley may dispatch a queued request on a
        // worker thread straight away.
        request.setContentObj(PriceTypeGroup.class, item);
        volleyQ.add(request);
    }

    /**
     * @param Id TypeId for this entity
     * @param item Item to update
     */
    public void Update (String Id, PriceTypeGroup item, Response.Listener responseListener) {
        String relativePath = String.format("ReferenceData/PriceTypeGroups/%s", Id);
        GsonRequest<PriceTypeGroup> request = new GsonRequest<>(Request.Method.PUT, baseUri + relativePath, PriceTypeGroup.class, headers, responseListener, this);
        request.setContentObj(PriceTypeGroup.class, item);
        volleyQ.add(request);
    }

    /**
     * @param Id TypeId for this entity
     */
    public void Delete (String Id, Response.Listener responseListener) {
        String relativePath = String.format("ReferenceData/PriceTypeGroups/%s", Id);
        // The delete uses NoResponse as its reply class instead of PriceTypeGroup.
        GsonRequest<NoResponse> request = new GsonRequest<>(Request.Method.DELETE, baseUri + relativePath, NoResponse.class, headers, responseListener, this);
        volleyQ.add(request);
    }

}
