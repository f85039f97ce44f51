/*
 * Makes asynchronous REST calls for hold code category reference data through a Volley queue. Each
 * method builds a path under ReferenceData/HoldCodeCategories and appends it to the inherited
 * baseUri. It wraps the result in a GsonRequest that is typed to the reply class and carries the
 * shared headers, then adds it to the inherited volleyQ. The reply reaches the caller's listener
 * later, and no method returns a value. The list read and the single-item read both take the same
 * filter and maintenanceMode query pair.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.HoldCodeCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.HoldCodeCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.HoldCodeCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class HoldCodeCategoriesFacade extends FacadeBase {
    private HashMap<String, String> params;

    public HoldCodeCategoriesFacade(Context context, String baseurl, HashMap<String, String> headers) {
        super(baseurl, headers, context);
    }

    public void GetAll(String filter, String maintenanceMode, Response.Listener<HoldCodeCategories> listener) {
        // Only filter goes through Uri.encode, so a filter of "a b" becomes "a%20b", and an "&"
        // inside it becomes "%26" instead of starting a new parameter. maintenanceMode is inserted
        // verbatim, so it must already be URL-safe. A null argument formats as the text "null".
        String uri = String.format("ReferenceData/HoldCodeCategories/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        // The path has no leading slash and is joined to baseUri by plain concatenation, so
        // baseUri must end with its own separator.
        GsonRequest req = new GsonRequest<HoldCodeCategories>(Request.Method.GET, baseUri + uri, HoldCodeCategories.class, headers, listener, this);
        volleyQ.add(req);
    }

    public void GetSummaries(Response.Listener<HoldCodeCategorySummaries> listener) {
        String uri = "ReferenceData/HoldCodeCategories/Summary";
        GsonRequest req = new GsonRequest<HoldCodeCategorySummaries>(Request.Method.GET, baseUri + uri, HoldCodeCategorySummaries.class, headers, listener, this);
        volleyQ.add(req);
    }

    public void Get(String id, String filter, String maintenanceMode, Response.Listener<HoldCodeCategory> listener) {
        // Unlike filter, id goes into the path without encoding, so it must be a single plain path
        // segment with no '/' or '?'.
        String uri = String.format("ReferenceData/HoldCodeCategories/%s?filter=%s&maintenanceMode=%s", id, Uri.encode(filter), maintenanceMode);
        GsonRequest req = new GsonRequest<HoldCodeCategory>(Request.Method.GET, baseUri + uri, HoldCodeCategory.class, headers, listener, this);
        volleyQ.add(req);
    }

    public void Create(HoldCodeCategory content, Response.Listener<HoldCodeCategory> listener) {
        String uri = String.format("ReferenceData/HoldCodeCategories/");
        GsonRequest req = new GsonRequest<HoldCodeCategory>(Request.Method.POST, baseUri + uri, HoldCodeCategory.class, headers, listener, this);
        req.setContentObj(HoldCodeCategory.class, content);
        volleyQ.add(req);
    }

    public void Update(String id, HoldCodeCategory content, Response.Listener<HoldCodeCategory> listener) {
        String uri = String.format("ReferenceData/HoldCodeCategories/%s", id);
        GsonRequest req = new GsonRequest<HoldCodeCategory>(Request.Method.PUT, baseUri + uri, HoldCodeCategory.class, headers, listener, this);
        req.setContentObj(HoldCodeCategory.class, content);
        volleyQ.add(req);
    }

    public void Delete(String id, Response.Listener<NoResponse> listener) {
        String uri = String.format("ReferenceData/HoldCodeCategories/%s", id);
        GsonRequest req = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + uri, NoResponse.class, headers, listener, this);
        volleyQ.add(req);
    }

}
