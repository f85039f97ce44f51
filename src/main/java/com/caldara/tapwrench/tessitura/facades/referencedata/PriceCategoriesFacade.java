/*
 * Sends price category reference data calls immediately through the inherited Volley queue. Each
 * method formats a resource path, joins it to baseUri, and wraps it in a GsonRequest with the
 * verb, the shared headers from FacadeBase, the class the reply is parsed into, the caller's
 * success listener and the facade itself. It then adds the request to volleyQ. Create and Update
 * attach the object as the body before queuing. Every method returns void, so results come only
 * through onSuccess once Volley finishes the call, and separate calls may complete in any order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PriceCategoriesFacade extends FacadeBase {

    private HashMap<String,String> params = null;


	public PriceCategoriesFacade(Context appContext, String baseURI, HashMap<String,String> params) {
		super(baseURI, params, appContext);
	}

    public void GetAll(String maintenanceMode, 
                                Response.Listener<PriceCategories> onSuccess
                                ) {
        // maintenanceMode is placed in the query as given, and the parsed PriceCategories list
        // goes to onSuccess.
        String res = String.format("ReferenceData/PriceCategories/?maintenanceMode=%s",maintenanceMode);
        // baseUri is concatenated directly, so it must end in a slash before "ReferenceData".
        GsonRequest<PriceCategories> request = new GsonRequest<PriceCategories>(Request.Method.GET, baseUri + res, PriceCategories.class, this.headers,
                onSuccess, this);

        // The request goes out only after this add; Volley delivers the outcome asynchronously,
        // not before this method returns.
        volleyQ.add(request);
    }



   public void GetSummaries( 
                                Response.Listener<PriceCategorySummaries> onSuccess
                                ) {
        // Fixed Summary path; the reply is parsed into PriceCategorySummaries rather than the full
        // category list.
        String res = String.format("ReferenceData/PriceCategories/Summary");
        GsonRequest<PriceCategorySummaries> request = new GsonRequest<PriceCategorySummaries>(Request.Method.GET, baseUri + res, PriceCategorySummaries.class, this.headers,
                onSuccess, this);

        volleyQ.add(request);
    }



    public void Get(String id,String actionCodes, 
                                Response.Listener<PriceCategory> onSuccess
                                ) {
        // id fills the last segment, so "2" targets baseUri + "ReferenceData/PriceCategories/2"; a
        // null id becomes "null".
        String res = String.format("ReferenceData/PriceCategories/%s",id,actionCodes);
        GsonRequest<PriceCategory> request = new GsonRequest<PriceCategory>(Request.Method.GET, baseUri + res, PriceCategory.class, this.headers,
                onSuccess, this);

        volleyQ.add(request);
    }



    public void  Create(PriceCategory obj, 
                                Response.Listener<PriceCategory> onSuccess
                                ) {
        String res = String.format("ReferenceData/PriceCategories/");
        // POST goes to the collection path with its trailing slash, and the stored category is
        // parsed back as a PriceCategory.
        GsonRequest<PriceCategory> request = new GsonRequest<PriceCategory>(Request.Method.POST, baseUri + res, PriceCategory.class, this.headers,
                onSuccess, this);
        // Set the body before queuing; once added, Volley may send the request from a worker
        // thread at any moment.
        request.setContentObj(PriceCategory.class, obj);
        volleyQ.add(request);
    }



    public void Update(String id, PriceCategory obj, 
                                Response.Listener<PriceCategory> onSuccess
                                ) {
        String res = String.format("ReferenceData/PriceCategories/%s",id);
        GsonRequest<PriceCategory> request = new GsonRequest<PriceCategory>(Request.Method.PUT, baseUri + res, PriceCategory.class, this.headers,
                onSuccess, this);
        // Same order as Create: body first, then enqueue.
        request.setContentObj(PriceCategory.class, obj);
        volleyQ.add(request);
    }



    public void Delete(String id, 
                                Response.Listener<NoResponse> onSuccess
                                ) {
        // An empty id reduces this to the collection path, so the DELETE would target the
        // collection rather than one category.
        String res = String.format("ReferenceData/PriceCategories/%s",id);
        // Parsed as NoResponse, so onSuccess receives that type and not the removed PriceCategory.
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + res, NoResponse.class, this.headers,
                onSuccess, this);

        volleyQ.add(request);
    }



}
