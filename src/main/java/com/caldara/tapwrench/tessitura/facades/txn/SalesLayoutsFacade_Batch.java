/*
 * Builds batch Request descriptors for the same sales-layout operations as the direct facade,
 * returning them instead of queuing them. Each method starts from a new Request with the caller's
 * dependency list, Id 0 and ContinueOnError false. It then sets the verb as a string, the response
 * class and the URI under TXN/SalesLayouts. Create and Update also set the layout object as
 * Content, while the read and delete calls leave Content null.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.SalesLayout;
import com.caldara.tapwrench.tessitura.client.txn.SalesLayoutSummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SalesLayoutsFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	public SalesLayoutsFacade_Batch(Context context, String baseEndpointUrl,
			HashMap<String, String> headers) {
		super(baseEndpointUrl, headers, context);
	}

	public Request GetSummaries(String primaryOnly,
			ArrayList<DependsOnRequest> dependsOnRequests) {
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SalesLayoutSummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// If primaryOnly is null, the query reads primaryOnly=null, because String.format prints
		// null as that text.
		String url = String.format(
				"TXN/SalesLayouts/Setup/Summary/?primaryOnly=%s", primaryOnly);
		req.Uri = baseUri + url;
		return req;
	}

	public Request Get(String salesLayoutId,
			ArrayList<DependsOnRequest> dependsOnRequests) {
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SalesLayout.class;
		req.HttpMethod = "GET";
		req.Content = null;
		String url = String.format("TXN/SalesLayouts/Setup/%s", salesLayoutId);
		req.Uri = baseUri + url;
		return req;
	}

	/**
	 * Uses the for-sale path without the Setup segment and still records SalesLayout as the class
	 * to decode.
	 */
	public Request GetForSale(String salesLayoutId, String arg1, String arg2,
			ArrayList<DependsOnRequest> dependsOnRequests) {
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SalesLayout.class;
		req.HttpMethod = "GET";
		req.Content = null;
		String url = String.format("TXN/SalesLayouts/%s", salesLayoutId, arg1,
				arg2);
		req.Uri = baseUri + url;
		return req;
	}

	public Request Create(SalesLayout request,
			ArrayList<DependsOnRequest> dependsOnRequests) {
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SalesLayout.class;
		req.HttpMethod = "POST";
		req.Content = request;
		// The create URI has no id, unlike Update and Delete, which append salesLayoutId after
		// Setup/.
		req.Uri = baseUri + "TXN/SalesLayouts/Setup/";
		return req;
	}

	public Request Update(String salesLayoutId, SalesLayout request,
			ArrayList<DependsOnRequest> dependsOnRequests) {
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SalesLayout.class;
		// Sends PUT to the id path, with the whole layout object as Content.
		req.HttpMethod = "PUT";
		req.Content = request;
		String url = String.format("TXN/SalesLayouts/Setup/%s", salesLayoutId);
		req.Uri = baseUri + url;
		return req;
	}

	public Request Delete(String salesLayoutId,
			ArrayList<DependsOnRequest> dependsOnRequests) {
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		// Records void.class as the return type, whereas the direct facade's Delete decodes into
		// NoResponse.
		req.ReturnClass = void.class;
		req.HttpMethod = "DELETE";
		req.Content = null;
		String url = String.format("TXN/SalesLayouts/Setup/%s", salesLayoutId);
		req.Uri = baseUri + url;
		return req;
	}

}
