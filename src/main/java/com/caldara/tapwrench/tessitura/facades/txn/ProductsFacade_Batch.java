/*
 * Produces batch descriptors for product search and describe instead of sending them. Both methods
 * fill a new Request with POST, the caller's search or describe object as Content, a fixed URI
 * under TXN/Products and the matching response class. Each also sets Id 0 and ContinueOnError
 * false.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.ProductDescribeRequest;
import com.caldara.tapwrench.tessitura.client.txn.ProductDescribeResponses;
import com.caldara.tapwrench.tessitura.client.txn.ProductSearchRequest;
import com.caldara.tapwrench.tessitura.client.txn.ProductSearchResponses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductsFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	public ProductsFacade_Batch(Context context, String baseEndpointUrl,
			HashMap<String, String> headers) {
		super(baseEndpointUrl, headers, context);
	}

	public Request Search(ProductSearchRequest request,
			ArrayList<DependsOnRequest> dependsOnRequests) {
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = ProductSearchResponses.class;
		req.HttpMethod = "POST";
		// Content holds the caller's object itself, so changes made to that object afterwards are
		// visible through this Request.
		req.Content = request;
		req.Uri = baseUri + "TXN/Products/Search";
		return req;
	}

	public Request Describe(ProductDescribeRequest request,
			ArrayList<DependsOnRequest> dependsOnRequests) {
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = ProductDescribeResponses.class;
		req.HttpMethod = "POST";
		req.Content = request;
		req.Uri = baseUri + "TXN/Products/Describe";
		return req;
	}

}
