/*
 * Sends REST calls for plan source reference data through Volley. Each method builds a path under
 * ReferenceData/PlanSources, prefixes it with the inherited baseUri, wraps it in a GsonRequest
 * with the inherited headers and the class to parse into, and adds it to volleyQ. No method
 * returns anything, so results arrive only through the listener passed in. Every request also
 * receives the facade itself as its last argument. No state changes between calls, so the methods
 * can be called in any order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanSource;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanSourceSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanSources;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PlanSourcesFacade extends FacadeBase {
    private HashMap<String, String> params;

    /**
     * Passes context, base URI and params to FacadeBase; baseUri, headers and volleyQ, used by
     * every method below, are not declared here and come from there.
     */
    public PlanSourcesFacade(Context context, String baseServiceUri, HashMap<String, String> _params) {
        super(baseServiceUri, _params, context);
    }

	/**
	 * Uri.encode keeps reserved characters inside the filter value: filter "a&b" becomes a%26b,
	 * giving ReferenceData/PlanSources/?filter=a%26b&maintenanceMode=..., so the ampersand cannot
	 * start a new parameter. maintenanceMode is inserted as given.
	 */
	public void GetAll(String filter, String maintenanceMode, Response.Listener<PlanSources> callback) {
        String uri = String.format("ReferenceData/PlanSources/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        GsonRequest<PlanSources> request = new GsonRequest<PlanSources>(Request.Method.GET, baseUri + uri, PlanSources.class, headers, callback, this);
        volleyQ.add(request);
	}
	/**
	 * Fixed path with no parameters; the whole summary list is parsed into one PlanSourceSummaries
	 * object.
	 */
	public void GetSummaries(Response.Listener<PlanSourceSummaries> callback) {
        String uri = "ReferenceData/PlanSources/Summary";
        GsonRequest<PlanSourceSummaries> request = new GsonRequest<PlanSourceSummaries>(Request.Method.GET, baseUri + uri, PlanSourceSummaries.class, headers, callback, this);
        volleyQ.add(request);
	}
	/**
	 * The id becomes the last path segment, inserted as given: id 7 requests baseUri +
	 * ReferenceData/PlanSources/7.
	 */
	public void Get(String planSourceId, String fields, String includes, Response.Listener<PlanSource> callback) {
        String uri = String.format("ReferenceData/PlanSources/%s", planSourceId, fields, includes);
        GsonRequest<PlanSource> request = new GsonRequest<PlanSource>(Request.Method.GET, baseUri + uri, PlanSource.class, headers, callback, this);
        volleyQ.add(request);
	}
	/**
	 * POSTs to the collection path with its trailing slash. The entity and its class are set on
	 * the request before it is added to the queue, and the reply is parsed back into a PlanSource.
	 */
	public void Create(PlanSource planSource, Response.Listener<PlanSource> callback) {
        String uri = "ReferenceData/PlanSources/";
        GsonRequest<PlanSource> request = new GsonRequest<PlanSource>(Request.Method.POST, baseUri + uri, PlanSource.class, headers, callback, this);
        request.setContentObj(PlanSource.class, planSource);
        volleyQ.add(request);
	}
	/**
	 * PUTs to the same item path that Get and Delete build. The body is attached before queueing,
	 * as in Create.
	 */
	public void Update(String planSourceId, PlanSource planSource, Response.Listener<PlanSource> callback) {
        String uri = String.format("ReferenceData/PlanSources/%s", planSourceId);
        GsonRequest<PlanSource> request = new GsonRequest<PlanSource>(Request.Method.PUT, baseUri + uri, PlanSource.class, headers, callback, this);
        request.setContentObj(PlanSource.class, planSource);
        volleyQ.add(request);
	}
	/**
	 * The listener is typed on NoResponse, not PlanSource, so no entity is handed back after a
	 * delete.
	 */
	public void Delete(String planSourceId, Response.Listener<NoResponse> callback) {
        String uri = String.format("ReferenceData/PlanSources/%s", planSourceId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + uri, NoResponse.class, headers, callback, this);
        volleyQ.add(request);
	}
}
