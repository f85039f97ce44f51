/*
 * Issues asynchronous REST calls for interest category reference data through a Volley queue. Each
 * method composes a relative path under ReferenceData/InterestCategories and adds it to the
 * inherited baseUri. It wraps the result in a GsonRequest typed to the reply class with the shared
 * headers, then places it on the inherited volleyQ. The caller's listener receives the parsed
 * reply later, and every method returns void. The reads take only maintenanceMode as a query
 * value.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.InterestCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.InterestCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.InterestCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class InterestCategoriesFacade extends FacadeBase {
    private HashMap<String, String> params;

    public InterestCategoriesFacade(Context context, String baseurl, HashMap<String, String> headers) {
        super(baseurl, headers, context);
    }

    public void GetAll(String maintenanceMode, Response.Listener<InterestCategories> listener) {
        // maintenanceMode is not encoded, so it must already be safe to place in a URL, and null
        // formats as "null". The relative path is concatenated onto baseUri without a separator,
        // so baseUri must end with one.
        String uri = String.format("ReferenceData/InterestCategories/?maintenanceMode=%s", maintenanceMode);
        GsonRequest req = new GsonRequest<InterestCategories>(Request.Method.GET, baseUri + uri, InterestCategories.class, headers, listener, this);
        volleyQ.add(req);
    }

    public void GetSummaries(Response.Listener<InterestCategorySummaries> listener) {
        String uri = "ReferenceData/InterestCategories/Summary";
        GsonRequest req = new GsonRequest<InterestCategorySummaries>(Request.Method.GET, baseUri + uri, InterestCategorySummaries.class, headers, listener, this);
        volleyQ.add(req);
    }

    public void Get(String id, String maintenanceMode, Response.Listener<InterestCategory> listener) {
        // id and maintenanceMode are both inserted raw, so id must be a single segment containing
        // no '/' or '?'.
        String uri = String.format("ReferenceData/InterestCategories/%s?maintenanceMode=%s", id, maintenanceMode);
        GsonRequest req = new GsonRequest<InterestCategory>(Request.Method.GET, baseUri + uri, InterestCategory.class, headers, listener, this);
        volleyQ.add(req);
    }

    public void Create(InterestCategory content, Response.Listener<InterestCategory> listener) {
        String uri = String.format("ReferenceData/InterestCategories/");
        GsonRequest req = new GsonRequest<InterestCategory>(Request.Method.POST, baseUri + uri, InterestCategory.class, headers, listener, this);
        // Only Create and Update attach a body, and each does so before the request is added to
        // volleyQ.
        req.setContentObj(InterestCategory.class, content);
        volleyQ.add(req);
    }

    public void Update(String id, InterestCategory content, Response.Listener<InterestCategory> listener) {
        String uri = String.format("ReferenceData/InterestCategories/%s", id);
        GsonRequest req = new GsonRequest<InterestCategory>(Request.Method.PUT, baseUri + uri, InterestCategory.class, headers, listener, this);
        req.setContentObj(InterestCategory.class, content);
        volleyQ.add(req);
    }

    public void Delete(String id, Response.Listener<NoResponse> listener) {
        String uri = String.format("ReferenceData/InterestCategories/%s", id);
        GsonRequest req = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + uri, NoResponse.class, headers, listener, this);
        volleyQ.add(req);
    }

}
