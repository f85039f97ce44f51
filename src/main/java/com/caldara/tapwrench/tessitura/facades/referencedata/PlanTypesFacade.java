/*
 * Calls the plan type reference-data endpoints over HTTP. Each method forms a path under
 * ReferenceData/PlanTypes, prefixes the inherited baseUri, and wraps it in a GsonRequest that
 * carries the inherited headers and the class to parse into; the request is then added to volleyQ.
 * Because every method returns void, callers see results only through the listener they pass. The
 * facade itself is the last constructor argument of each request, and no state is kept between
 * calls.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanType;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PlanTypesFacade extends FacadeBase {
    private HashMap<String, String> params;

    /**
     * Forwards context, base URI and params to FacadeBase; the baseUri, headers and volleyQ used
     * below come from there and are not declared in this class.
     */
    public PlanTypesFacade(Context context, String baseServiceUri, HashMap<String, String> _params) {
        super(baseServiceUri, _params, context);
    }

	/**
	 * Uri.encode protects the filter value: "a b&c" becomes a%20b%26c. maintenanceMode is inserted
	 * as given.
	 */
	public void GetAll(String filter, String maintenanceMode, Response.Listener<PlanTypes> callback) {
        String uri = String.format("ReferenceData/PlanTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        GsonRequest<PlanTypes> request = new GsonRequest<PlanTypes>(Request.Method.GET, baseUri + uri, PlanTypes.class, headers, callback, this);
        volleyQ.add(request);
	}
	/**
	 * Summary list from a fixed path, parsed into PlanTypeSummaries.
	 */
	public void GetSummaries(Response.Listener<PlanTypeSummaries> callback) {
        String uri = "ReferenceData/PlanTypes/Summary";
        GsonRequest<PlanTypeSummaries> request = new GsonRequest<PlanTypeSummaries>(Request.Method.GET, baseUri + uri, PlanTypeSummaries.class, headers, callback, this);
        volleyQ.add(request);
	}
	/**
	 * The id is the last path segment, inserted as given: id 12 requests baseUri +
	 * ReferenceData/PlanTypes/12.
	 */
	public void Get(String planTypeId, String fields, String includes, Response.Listener<PlanType> callback) {
        String uri = String.format("ReferenceData/PlanTypes/%s", planTypeId, fields, includes);
        GsonRequest<PlanType> request = new GsonRequest<PlanType>(Request.Method.GET, baseUri + uri, PlanType.class, headers, callback, this);
        volleyQ.add(request);
	}
	/**
	 * POST to the collection path with a trailing slash; the plan type is set on the request
	 * before it is queued, and the reply is parsed into a PlanType.
	 */
	public void Create(PlanType planType, Response.Listener<PlanType> callback) {
        String uri = "ReferenceData/PlanTypes/";
        GsonRequest<PlanType> request = new GsonRequest<PlanType>(Request.Method.POST, baseUri + uri, PlanType.class, headers, callback, this);
        request.setContentObj(PlanType.class, planType);
        volleyQ.add(request);
	}
	/**
	 * PUT to the same item path as Get and Delete, with the body attached before queueing.
	 */
	public void Update(String planTypeId, PlanType planType, Response.Listener<PlanType> callback) {
        String uri = String.format("ReferenceData/PlanTypes/%s", planTypeId);
        GsonRequest<PlanType> request = new GsonRequest<PlanType>(Request.Method.PUT, baseUri + uri, PlanType.class, headers, callback, this);
        request.setContentObj(PlanType.class, planType);
        volleyQ.add(request);
	}
	/**
	 * Delete's listener receives NoResponse, so no PlanType comes back.
	 */
	public void Delete(String planTypeId, Response.Listener<NoResponse> callback) {
        String uri = String.format("ReferenceData/PlanTypes/%s", planTypeId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + uri, NoResponse.class, headers, callback, this);
        volleyQ.add(request);
	}
}
