/*
 * Sends price type category reference-data requests through Volley. Each method derives a path
 * under ReferenceData/PriceTypeCategories, puts the inherited baseUri in front of it, creates a
 * GsonRequest carrying the inherited headers, the reply class and the caller's listener, and hands
 * it to the inherited volleyQ. The methods return nothing, so results are available only inside
 * the listener once the queued request completes.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PriceTypeCategoriesFacade extends FacadeBase {
    private HashMap<String,String> params;

    public PriceTypeCategoriesFacade(Context context, String baseUri, HashMap<String, String> parameters) {
        super(baseUri, parameters, context);
    }
        

    public void GetAll (String maintenanceMode, Response.Listener responseListener) {
        // String.format writes a null maintenanceMode as the text null, which gives
        // ?maintenanceMode=null in the query.
        String relativePath = String.format("ReferenceData/PriceTypeCategories/?maintenanceMode=%s", maintenanceMode);
        // baseUri and the path are concatenated with no separator added, so baseUri must carry the
        // trailing slash: base/ gives base/ReferenceData/PriceTypeCategories/...
        GsonRequest<PriceTypeCategories> request = new GsonRequest<>(Request.Method.GET, baseUri + relativePath, PriceTypeCategories.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    public void GetSummaries (Response.Listener responseListener) {
        String relativePath = "ReferenceData/PriceTypeCategories/Summary";
        // The summary URL is constant, so every call requests the same resource with no query
        // parameters.
        GsonRequest<PriceTypeCategorySummaries> request = new GsonRequest<>(Request.Method.GET, baseUri + relativePath, PriceTypeCategorySummaries.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * @param Id TypeId for this entity
     */
    public void Get (String Id, String attribute, Response.Listener responseListener) {
        // An Id of 42 gives the path ReferenceData/PriceTypeCategories/42, and the reply class is
        // the single PriceTypeCategory.
        String relativePath = String.format("ReferenceData/PriceTypeCategories/%s", Id, attribute);
        GsonRequest<PriceTypeCategory> request = new GsonRequest<>(Request.Method.GET, baseUri + relativePath, PriceTypeCategory.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * @param item Item to add
     */
    public void Create (PriceTypeCategory item, Response.Listener responseListener) {
        String relativePath = "ReferenceData/PriceTypeCategories/";
        GsonRequest<PriceTypeCategory> request = new GsonRequest<>(Request.Method.POST, baseUri + relativePath, PriceTypeCategory.class, headers, responseListener, this);
        // setContentObj runs before the request is queued, since Volley may pick up a queued
        // request at once on a worker thread.
        request.setContentObj(PriceTypeCategory.class, item);
        volleyQ.add(request);
    }

    /**
     * @param Id TypeId for this entity
     * @param item Item to update
     */
    public void Update (String Id, PriceTypeCategory item, Response.Listener responseListener) {
        String relativePath = String.format("ReferenceData/PriceTypeCategories/%s", Id);
        // Update uses the same Id path as Get and Delete and sends the whole item as the PUT body.
        GsonRequest<PriceTypeCategory> request = new GsonRequest<>(Request.Method.PUT, baseUri + relativePath, PriceTypeCategory.class, headers, responseListener, this);
        request.setContentObj(PriceTypeCategory.class, item);
        volleyQ.add(request);
    }

    /**
     * @param Id TypeId for this entity
     */
    public void Delete (String Id, Response.Listener responseListener) {
        String relativePath = String.format("ReferenceData/PriceTypeCategories/%s", Id);
        GsonRequest<NoResponse> request = new GsonRequest<>(Request.Method.DELETE, baseUri + relativePath, NoResponse.class, headers, responseListener, this);
        volleyQ.add(request);
    }

}
