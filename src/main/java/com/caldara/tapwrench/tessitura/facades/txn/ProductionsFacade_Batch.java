/*
 * Builds batch Request descriptors, without sending them, for the same production lookups as the
 * direct facade: all by title, summaries, and one production by id. Every method sets the same
 * fixed fields (Id 0, ContinueOnError false, no Content). The methods differ only in the response
 * class and the URI appended to baseUri.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.Production;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSummaries;
import com.caldara.tapwrench.tessitura.client.txn.Productions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductionsFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	public ProductionsFacade_Batch(Context context, String baseEndpointUrl,
			HashMap<String, String> headers) {
		super(baseEndpointUrl, headers, context);
	}

	/**
	 * The dependency list is stored by reference, so later changes the caller makes to that list
	 * are seen through this Request.
	 */
	public Request GetAll(String titleIds,
			ArrayList<DependsOnRequest> dependsOnRequests) {
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Productions.class;
		req.HttpMethod = "GET";
		req.Content = null;
		String url = String.format("TXN/Productions/?titleIds=%s", titleIds);
		req.Uri = baseUri + url;
		return req;
	}

	public Request GetSummaries(String titleIds,
			ArrayList<DependsOnRequest> dependsOnRequests) {
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = ProductionSummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// Unlike GetAll, the summary path has no slash before the query, giving for example
		// TXN/Productions/Summary?titleIds=3.
		String url = String.format("TXN/Productions/Summary?titleIds=%s", titleIds);
		req.Uri = baseUri + url;
		return req;
	}

	public Request Get(String productionId,
			ArrayList<DependsOnRequest> dependsOnRequests) {
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Production.class;
		req.HttpMethod = "GET";
		req.Content = null;
		String url = String.format("TXN/Productions/%s", productionId);
		req.Uri = baseUri + url;
		return req;
	}

}
