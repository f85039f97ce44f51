/*
 * Sends two read-only source lookups asynchronously, each as a GET GsonRequest on a
 * Finance/Sources path with the inherited headers. The request is added to the inherited volleyQ,
 * and the listener argument receives the result.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.finance.Source;
import com.caldara.tapwrench.tessitura.client.finance.SourceSummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SourcesFacade extends FacadeBase {
	private HashMap<String, String> params;
			
	public SourcesFacade(Context ctx, String uri, HashMap<String, String> headers)
	{
		super(uri, headers, ctx);
	}
	
	/**
	 * Both arguments are placed into the query as given, so appealIds "3,4" and activeOnly "true"
	 * give Finance/Sources/Summary/?appealIds=3,4&activeOnly=true; a null becomes the text null.
	 */
	public void GetSummaries(String appealIds,String activeOnly, Response.Listener<SourceSummaries> callback) {
		String relativeUrl = String.format("Finance/Sources/Summary/?appealIds=%s&activeOnly=%s", appealIds,activeOnly);
		GsonRequest<SourceSummaries> req = new GsonRequest<SourceSummaries>(Request.Method.GET, baseUri + relativeUrl, SourceSummaries.class, headers, callback, this);
		volleyQ.add(req);
	}
	
	public void Get(String id, Response.Listener<Source> callback) {
		// The id is appended straight after Finance/Sources/ with no query string.
		String relativeUrl = String.format("Finance/Sources/%s", id);
		GsonRequest<Source> req = new GsonRequest<Source>(Request.Method.GET, baseUri + relativeUrl, Source.class, headers, callback, this);
		volleyQ.add(req);
	}
}
