/*
 * Builds batch request descriptors for production-season lookups and search instead of sending
 * them. Each public method fills a new Request with the caller's dependency list, a fixed Id of 0,
 * ContinueOnError false, the response class to decode into, the HTTP verb, an optional body, and a
 * URI made by appending a path to the inherited baseUri. Nothing in this class queues or executes
 * the request; it is only returned.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSeason;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSeasonSearchRequest;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSeasonSearchResponses;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSeasonSummaries;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSeasons;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductionSeasonsFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	public ProductionSeasonsFacade_Batch(Context context,
			String baseEndpointUrl, HashMap<String, String> headers) {
		super(baseEndpointUrl, headers, context);
	}

	/**
	 * Places the three id strings verbatim into the query, and String.format writes a null
	 * argument as the text null, so GetAll("1,2", null, "7") yields
	 * TXN/ProductionSeasons/?seasonIds=1,2&productionIds=null&ids=7.
	 */
	public Request GetAll(String seasonIds, String productionIds, String ids,
			ArrayList<DependsOnRequest> dependsOnRequests) {
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = ProductionSeasons.class;
		req.HttpMethod = "GET";
		req.Content = null;
		String url = String.format(
				"TXN/ProductionSeasons/?seasonIds=%s&productionIds=%s&ids=%s",
				seasonIds, productionIds, ids);
		// No separator is inserted here, so the joined URI depends on how baseUri ends.
		req.Uri = baseUri + url;
		return req;
	}

	public Request GetSummaries(String seasonIds, String productionIds,
			String ids, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = ProductionSeasonSummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;
		String url = String
				.format("TXN/ProductionSeasons/Summary/?seasonIds=%s&productionIds=%s&ids=%s",
						seasonIds, productionIds, ids);
		req.Uri = baseUri + url;
		return req;
	}

	public Request Get(String productionSeasonId,
			ArrayList<DependsOnRequest> dependsOnRequests) {
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = ProductionSeason.class;
		req.HttpMethod = "GET";
		req.Content = null;
		String url = String.format("TXN/ProductionSeasons/%s",
				productionSeasonId);
		req.Uri = baseUri + url;
		return req;
	}

	/**
	 * The search object is stored as Content as it is, without being serialized here, and the POST
	 * URI carries no query string.
	 */
	public Request Search(ProductionSeasonSearchRequest request,
			ArrayList<DependsOnRequest> dependsOnRequests) {
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = ProductionSeasonSearchResponses.class;
		req.HttpMethod = "POST";
		req.Content = request;
		req.Uri = baseUri + "TXN/ProductionSeasons/Search";
		return req;
	}

}
