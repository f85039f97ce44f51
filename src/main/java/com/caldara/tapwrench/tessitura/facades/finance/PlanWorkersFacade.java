/*
 * Sends plan-worker REST calls asynchronously. Each method formats a path under
 * Finance/PlanWorkers and appends it to the inherited baseUri, with no separator in between. It
 * wraps that URL in a GsonRequest with the inherited headers and an expected response class, then
 * adds it to the inherited volleyQ. Methods return at once, and results reach the caller only
 * through the Response.Listener passed in.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.finance.PlanWorker;
import com.caldara.tapwrench.tessitura.client.finance.PlanWorkers;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PlanWorkersFacade extends FacadeBase {
	private HashMap<String, String> params;
			
	public PlanWorkersFacade(Context ctx, String uri, HashMap<String, String> headers)
	{
		super(uri, headers, ctx);
	}
	
	/**
	 * Fills %s with planId as given, so "42" yields baseUri + "Finance/PlanWorkers/?planId=42",
	 * and a null planId yields the text planId=null.
	 */
	public void GetAll(String planId, Response.Listener<PlanWorkers> callback) {
		String relativeUrl = String.format("Finance/PlanWorkers/?planId=%s", planId);
		GsonRequest<PlanWorkers> req = new GsonRequest<PlanWorkers>(Request.Method.GET, baseUri + relativeUrl, PlanWorkers.class, headers, callback, this);
		volleyQ.add(req);
	}
	
	public void Get(String id, Response.Listener<PlanWorker> callback) {
		String relativeUrl = String.format("Finance/PlanWorkers/%s", id);
		GsonRequest<PlanWorker> req = new GsonRequest<PlanWorker>(Request.Method.GET, baseUri + relativeUrl, PlanWorker.class, headers, callback, this);
		volleyQ.add(req);
	}
	
	public void Create(PlanWorker content, Response.Listener<PlanWorker> callback) {
		// The format has no specifier, so the empty argument is ignored and the path is always the
		// collection root.
		String relativeUrl = String.format("Finance/PlanWorkers/", "");
		GsonRequest<PlanWorker> req = new GsonRequest<PlanWorker>(Request.Method.POST, baseUri + relativeUrl, PlanWorker.class, headers, callback, this);
		// The body is set from content before the request is queued; Update does the same against
		// the id path using PUT.
		req.setContentObj(PlanWorker.class, content);
		volleyQ.add(req);
	}
	
	public void Update(String id, PlanWorker content, Response.Listener<PlanWorker> callback) {
		String relativeUrl = String.format("Finance/PlanWorkers/%s", id);
		GsonRequest<PlanWorker> req = new GsonRequest<PlanWorker>(Request.Method.PUT, baseUri + relativeUrl, PlanWorker.class, headers, callback, this);
		req.setContentObj(PlanWorker.class, content);
		volleyQ.add(req);
	}
	
	/**
	 * Delete's listener is typed NoResponse rather than PlanWorker.
	 */
	public void Delete(String id, Response.Listener<NoResponse> callback) {
		String relativeUrl = String.format("Finance/PlanWorkers/%s", id);
		GsonRequest<NoResponse> req = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + relativeUrl, NoResponse.class, headers, callback, this);
		volleyQ.add(req);
	}
}
