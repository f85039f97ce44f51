/*
 * Posts product search and describe queries through Volley and reports the decoded reply to the
 * caller's listener. Both methods create a POST GsonRequest to a fixed path under TXN/Products.
 * They attach the caller's request object as the body via setContentObj, together with its class,
 * and add the request to the inherited volleyQ.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.txn.ProductDescribeRequest;
import com.caldara.tapwrench.tessitura.client.txn.ProductDescribeResponses;
import com.caldara.tapwrench.tessitura.client.txn.ProductSearchRequest;
import com.caldara.tapwrench.tessitura.client.txn.ProductSearchResponses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ProductsFacade extends FacadeBase {
	private HashMap<String, String> params;

	public ProductsFacade(Context context, String baseEndpointUrl,
			HashMap<String, String> headers) {
		super(baseEndpointUrl, headers, context);
	}

	public void Search(ProductSearchRequest request,
			Response.Listener callback) {
		String url = "TXN/Products/Search";
		GsonRequest<ProductSearchResponses> gsonReq = new GsonRequest<ProductSearchResponses>(
				Method.POST, baseUri + url, ProductSearchResponses.class,
				headers, callback, this);
		// The body is set before the request is added to volleyQ, because the queue may start
		// sending the request as soon as it is added.
		gsonReq.setContentObj(ProductSearchRequest.class, request);
		volleyQ.add(gsonReq);
	}

	public void Describe(ProductDescribeRequest request,
			Response.Listener callback) {
		String url = "TXN/Products/Describe";
		GsonRequest<ProductDescribeResponses> gsonReq = new GsonRequest<ProductDescribeResponses>(
				Method.POST, baseUri + url, ProductDescribeResponses.class,
				headers, callback, this);
		gsonReq.setContentObj(ProductDescribeRequest.class, request);
		volleyQ.add(gsonReq);
	}
}
