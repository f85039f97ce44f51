/*
 * Sends production lookups at once through Volley rather than building batch descriptors. Each
 * method formats a path under TXN/Productions and wraps it in a GsonRequest typed to the expected
 * response class. The request also gets the inherited headers, the caller's listener and this
 * facade as its final argument. It is then added to the inherited volleyQ, so the result arrives
 * asynchronously through the callback.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.txn.Production;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSummaries;
import com.caldara.tapwrench.tessitura.client.txn.Productions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ProductionsFacade extends FacadeBase {
	private HashMap<String, String> params;

	public ProductionsFacade(Context context, String baseEndpointUrl,
			HashMap<String, String> headers) {
		super(baseEndpointUrl, headers, context);
	}

	/**
	 * titleIds goes into the query unencoded, and a null value becomes the literal text null in
	 * the URL.
	 */
	public void GetAll(String titleIds, Response.Listener callback) {
		String url = String.format("TXN/Productions/?titleIds=%s", titleIds);
		GsonRequest<Productions> gsonReq = new GsonRequest<Productions>(
				Method.GET, baseUri + url, Productions.class, headers,
				callback, this);
		volleyQ.add(gsonReq);
	}

	public void GetSummaries(String titleIds, Response.Listener callback) {
		String url = String.format("TXN/Productions/Summary?titleIds=%s", titleIds);
		GsonRequest<ProductionSummaries> gsonReq = new GsonRequest<ProductionSummaries>(
				Method.GET, baseUri + url, ProductionSummaries.class, headers,
				callback, this);
		volleyQ.add(gsonReq);
	}

	public void Get(String productionId, Response.Listener callback) {
		String url = String.format("TXN/Productions/%s", productionId);
		GsonRequest<Production> gsonReq = new GsonRequest<Production>(
				Method.GET, baseUri + url, Production.class, headers, callback,
				this);
		volleyQ.add(gsonReq);
	}
}
