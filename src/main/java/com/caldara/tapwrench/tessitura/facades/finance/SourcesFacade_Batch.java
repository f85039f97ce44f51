/*
 * Builds unsent GET Request descriptors for the source summary and single-source lookups, using
 * the same URLs as SourcesFacade. Each sets the dependency list, Id 0, ContinueOnError false, the
 * return class, a null body and baseUri joined to the formatted path, then returns it.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.finance.Source;
import com.caldara.tapwrench.tessitura.client.finance.SourceSummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SourcesFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;
			
	public SourcesFacade_Batch(Context ctx, String uri, HashMap<String, String> headers)
	{
		super(uri, headers, ctx);
	}
	
	public Request GetSummaries(String appealIds,String activeOnly, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		// The list is assigned by reference, not copied.
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SourceSummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// Both values are written into the query as given; a null becomes the text null.
		String relativeUrl = String.format("Finance/Sources/Summary/?appealIds=%s&activeOnly=%s", appealIds,activeOnly);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request Get(String id, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Source.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// The id is appended directly after Finance/Sources/, so "12" yields baseUri +
		// "Finance/Sources/12".
		String relativeUrl = String.format("Finance/Sources/%s", id);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
}
