/*
 * Returns, without sending, a batch descriptor for the filtered sub-line-item summary query. It
 * uses the same seven-filter URI as the direct facade, together with the caller's dependency list,
 * Id 0, ContinueOnError false and no body.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.SubLineItemSummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SubLineItemsFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	public SubLineItemsFacade_Batch(Context context, String baseEndpointUrl,
			HashMap<String, String> headers) {
		super(baseEndpointUrl, headers, context);
	}

	public Request GetSubLineItemSummaries(String constituentId,
			String orderId, String subLineItemStatusIds, String orderStartDate,
			String orderEndDate, String performanceStartDate,
			String performanceEndDate,
			ArrayList<DependsOnRequest> dependsOnRequests) {
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SubLineItemSummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// Parameters map to the placeholders by position, so reordering them changes which filter
		// each value lands in; for example, orderId 12 with every other value null yields
		// constituentId=null&orderId=12&subLineItemStatusIds=null and so on.
		String url = String
				.format("TXN/SubLineItems/?constituentId=%s&orderId=%s&subLineItemStatusIds=%s&orderStartDate=%s&orderEndDate=%s&performanceStartDate=%s&performanceEndDate=%s",
						constituentId, orderId, subLineItemStatusIds,
						orderStartDate, orderEndDate, performanceStartDate,
						performanceEndDate);
		req.Uri = baseUri + url;
		return req;
	}

}
