/*
 * Sends a pledge-billing POST at once through Volley rather than building a batch entry.
 * BillPledges builds a GsonRequest aimed at TXN/PledgeBilling/, attaches the request body and
 * queues it, and the reply is read into PledgeBillingResponses for the given listener.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.txn.PledgeBillingRequest;
import com.caldara.tapwrench.tessitura.client.txn.PledgeBillingResponses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * PledgeBillingFacade is designed to process pledge requests
 */
public class PledgeBillingFacade extends FacadeBase {

	private HashMap<String, String> params;

	public PledgeBillingFacade(Context context, String baseUri, HashMap<String, String> params) {
		super(baseUri, params, context);
	}

	/**
	 * Nothing is returned, so the result can only come back through the listener r. The facade
	 * itself is passed as the last GsonRequest argument, and headers and volleyQ are inherited.
	 */
	public void BillPledges(PledgeBillingRequest content, Response.Listener r) {
		String url = baseUri + "TXN/PledgeBilling/";
		GsonRequest<PledgeBillingResponses> req = new GsonRequest<PledgeBillingResponses>(Request.Method.POST, url, PledgeBillingResponses.class, headers, r, this);
		// The body is attached together with its class before the request is queued on the next
		// line.
		req.setContentObj(PledgeBillingRequest.class, content);
		volleyQ.add(req);
	}

}
