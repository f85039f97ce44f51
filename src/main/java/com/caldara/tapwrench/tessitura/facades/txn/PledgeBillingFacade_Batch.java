/*
 * Builds, without sending, a batch request for the same TXN/PledgeBilling/ POST that
 * PledgeBillingFacade sends directly. The PledgeBillingRequest goes in Content, and the reply is
 * to be read into PledgeBillingResponses.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.PledgeBillingRequest;
import com.caldara.tapwrench.tessitura.client.txn.PledgeBillingResponses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * PledgeBillingFacade_Batch provides Request objects that you can add to a BatchRequest object
 */
public class PledgeBillingFacade_Batch extends FacadeBase {

	private HashMap<String, String> params;

	public PledgeBillingFacade_Batch(Context context, String baseUri, HashMap<String, String> params) {
		super(baseUri, params, context);
	}

	/**
	 * The dependency list is stored as given, with Id fixed at 0 and ContinueOnError at false, the
	 * same as in the other batch builders.
	 */
	public Request BillPledges(PledgeBillingRequest content, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = PledgeBillingResponses.class;
		request.HttpMethod = "POST";
		request.Content = content;
		request.Uri = baseUri + "TXN/PledgeBilling/";
		return request;
	}
}
