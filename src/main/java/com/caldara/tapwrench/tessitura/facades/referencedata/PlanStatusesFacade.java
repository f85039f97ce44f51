/*
 * Issues REST calls for plan status reference data. Each method builds a path under
 * ReferenceData/PlanStatuses, joins it to the inherited baseUri, and sends it as a GsonRequest
 * carrying the inherited headers and the reply class. Requests are added to volleyQ and the method
 * returns immediately, so each result reaches the caller only through its listener. Create and
 * Update attach the entity to the request before queueing it. The facade keeps no per-call state.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanStatus;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanStatusSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanStatuses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PlanStatusesFacade extends FacadeBase {
    private HashMap<String, String> params;

    /**
     * FacadeBase receives the context, base URI and params; the baseUri, headers and volleyQ used
     * below are not declared in this class and come from there.
     */
    public PlanStatusesFacade(Context context, String baseServiceUri, HashMap<String, String> _params) {
        super(baseServiceUri, _params, context);
    }

	/**
	 * filter passes through Uri.encode, so a value such as "x=1" becomes x%3D1 and cannot disturb
	 * the query. maintenanceMode goes in unchanged.
	 */
	public void GetAll(String filter, String maintenanceMode, Response.Listener<PlanStatuses> callback) {
        String uri = String.format("ReferenceData/PlanStatuses/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        GsonRequest<PlanStatuses> request = new GsonRequest<PlanStatuses>(Request.Method.GET, baseUri + uri, PlanStatuses.class, headers, callback, this);
        volleyQ.add(request);
	}
	/**
	 * Requests the summary list from a fixed path and parses it into PlanStatusSummaries.
	 */
	public void GetSummaries(Response.Listener<PlanStatusSummaries> callback) {
        String uri = "ReferenceData/PlanStatuses/Summary";
        GsonRequest<PlanStatusSummaries> request = new GsonRequest<PlanStatusSummaries>(Request.Method.GET, baseUri + uri, PlanStatusSummaries.class, headers, callback, this);
        volleyQ.add(request);
	}
	/**
	 * The id is the final path segment, inserted as given: id 3 requests baseUri +
	 * ReferenceData/PlanStatuses/3.
	 */
	public void Get(String planStatusId, String fields, String includes, Response.Listener<PlanStatus> callback) {
        String uri = String.format("ReferenceData/PlanStatuses/%s", planStatusId, fields, includes);
        GsonRequest<PlanStatus> request = new GsonRequest<PlanStatus>(Request.Method.GET, baseUri + uri, PlanStatus.class, headers, callback, this);
        volleyQ.add(request);
	}
	/**
	 * POST to the collection path with a trailing slash; the new status is set with its class
	 * before the request is queued, and the reply is parsed into a PlanStatus.
	 */
	public void Create(PlanStatus planStatus, Response.Listener<PlanStatus> callback) {
        String uri = "ReferenceData/PlanStatuses/";
        GsonRequest<PlanStatus> request = new GsonRequest<PlanStatus>(Request.Method.POST, baseUri + uri, PlanStatus.class, headers, callback, this);
        request.setContentObj(PlanStatus.class, planStatus);
        volleyQ.add(request);
	}
	/**
	 * PUT to the item path; the request is configured fully before it is added to volleyQ.
	 */
	public void Update(String planStatusId, PlanStatus planStatus, Response.Listener<PlanStatus> callback) {
        String uri = String.format("ReferenceData/PlanStatuses/%s", planStatusId);
        GsonRequest<PlanStatus> request = new GsonRequest<PlanStatus>(Request.Method.PUT, baseUri + uri, PlanStatus.class, headers, callback, this);
        request.setContentObj(PlanStatus.class, planStatus);
        volleyQ.add(request);
	}
	/**
	 * The listener receives NoResponse, so the caller gets no PlanStatus back after a delete.
	 */
	public void Delete(String planStatusId, Response.Listener<NoResponse> callback) {
        String uri = String.format("ReferenceData/PlanStatuses/%s", planStatusId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + uri, NoResponse.class, headers, callback, this);
        volleyQ.add(request);
	}
}
