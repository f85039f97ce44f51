/*
 * Fetches sub-line-item summaries filtered by constituent, order, status, and order and
 * performance date ranges. It sends the GET through Volley and reports the decoded
 * SubLineItemSummaries to the caller's listener.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.txn.SubLineItemSummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SubLineItemsFacade extends FacadeBase {
	private HashMap<String, String> params;

	public SubLineItemsFacade(Context context, String baseEndpointUrl,
			HashMap<String, String> headers) {
		super(baseEndpointUrl, headers, context);
	}

	public void GetSubLineItemSummaries(String constituentId, String orderId,
			String subLineItemStatusIds, String orderStartDate,
			String orderEndDate, String performanceStartDate,
			String performanceEndDate, Response.Listener callback) {
		// All seven filters are always written into the query. A null filter appears as the text
		// null, and date strings are inserted unencoded in whatever format the caller supplies.
		String url = String
				.format("TXN/SubLineItems/?constituentId=%s&orderId=%s&subLineItemStatusIds=%s&orderStartDate=%s&orderEndDate=%s&performanceStartDate=%s&performanceEndDate=%s",
						constituentId, orderId, subLineItemStatusIds,
						orderStartDate, orderEndDate, performanceStartDate,
						performanceEndDate);
		GsonRequest<SubLineItemSummaries> gsonReq = new GsonRequest<SubLineItemSummaries>(
				Method.GET, baseUri + url, SubLineItemSummaries.class, headers,
				callback, this);
		volleyQ.add(gsonReq);
	}

}
