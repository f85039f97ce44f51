/*
 * Reads and maintains sales layouts through Volley, with each call sent at once and answered
 * through the caller's listener. Reads and setup changes (create, update, delete) use paths under
 * TXN/SalesLayouts/Setup, while GetForSale uses TXN/SalesLayouts/{id}. Create and Update send the
 * layout object as the request body, and Delete decodes into NoResponse.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.SalesLayout;
import com.caldara.tapwrench.tessitura.client.txn.SalesLayoutSummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SalesLayoutsFacade extends FacadeBase {
	private HashMap<String, String> params;

	public SalesLayoutsFacade(Context context, String baseEndpointUrl,
			HashMap<String, String> headers) {
		super(baseEndpointUrl, headers, context);
	}

	/**
	 * primaryOnly is passed as text, so the caller chooses its exact form; for example "true"
	 * yields TXN/SalesLayouts/Setup/Summary/?primaryOnly=true.
	 */
	public void GetSummaries(String primaryOnly,
			Response.Listener callback) {
		String url = String.format("TXN/SalesLayouts/Setup/Summary/?primaryOnly=%s", primaryOnly);
		GsonRequest<SalesLayoutSummaries> gsonReq = new GsonRequest<SalesLayoutSummaries>(
				Method.GET, baseUri + url, SalesLayoutSummaries.class, headers,
				callback, this);
		volleyQ.add(gsonReq);
	}

	public void Get(String salesLayoutId, Response.Listener callback) {
		String url = String.format("TXN/SalesLayouts/Setup/%s", salesLayoutId);
		GsonRequest<SalesLayout> gsonReq = new GsonRequest<SalesLayout>(
				Method.GET, baseUri + url, SalesLayout.class, headers, callback,
				this);
		volleyQ.add(gsonReq);
	}

	/**
	 * Shares SalesLayout as its response type with Get but targets the path without the Setup
	 * segment.
	 */
	public void GetForSale(String salesLayoutId, String arg1, String arg2,
			Response.Listener callback) {
		String url = String.format("TXN/SalesLayouts/%s", salesLayoutId, arg1, arg2);
		GsonRequest<SalesLayout> gsonReq = new GsonRequest<SalesLayout>(
				Method.GET, baseUri + url, SalesLayout.class, headers, callback,
				this);
		volleyQ.add(gsonReq);
	}

	/**
	 * Create posts to the collection path with its trailing slash, while Update and Delete address
	 * a single layout by id under the same Setup path.
	 */
	public void Create(SalesLayout request, Response.Listener callback) {
		String url = "TXN/SalesLayouts/Setup/";
		GsonRequest<SalesLayout> gsonReq = new GsonRequest<SalesLayout>(
				Method.POST, baseUri + url, SalesLayout.class, headers,
				callback, this);
		gsonReq.setContentObj(SalesLayout.class, request);
		volleyQ.add(gsonReq);
	}

	public void Update(String salesLayoutId, SalesLayout request,
			Response.Listener callback) {
		String url = String.format("TXN/SalesLayouts/Setup/%s", salesLayoutId);
		GsonRequest<SalesLayout> gsonReq = new GsonRequest<SalesLayout>(
				Method.PUT, baseUri + url, SalesLayout.class, headers,
				callback, this);
		gsonReq.setContentObj(SalesLayout.class, request);
		volleyQ.add(gsonReq);
	}

	/**
	 * Uses the same URI as Get and Update; only the DELETE verb and the NoResponse result type
	 * differ.
	 */
	public void Delete(String salesLayoutId, Response.Listener callback) {
		String url = String.format("TXN/SalesLayouts/Setup/%s", salesLayoutId);
		GsonRequest<NoResponse> gsonReq = new GsonRequest<NoResponse>(
				Method.DELETE, baseUri + url, NoResponse.class, headers,
				callback, this);
		volleyQ.add(gsonReq);
	}
}
