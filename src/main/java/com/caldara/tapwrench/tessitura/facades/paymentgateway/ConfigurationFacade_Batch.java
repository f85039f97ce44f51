/*
 * Describes the payment gateway configuration GET as a batch Request rather than sending it, with
 * the caller's dependency list attached.
 */
package com.caldara.tapwrench.tessitura.facades.paymentgateway;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.paymentgateway.PaymentGatewayConfiguration;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ConfigurationFacade_Batch extends FacadeBase {

	private HashMap<String,String> params;

	public ConfigurationFacade_Batch(Context context, String baseUri, HashMap<String,String> headers) {
		super(baseUri, headers, context);
	}

	
	public Request GetConfiguration(ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		// Id 0, ContinueOnError false and a null Content are the fixed settings every GET builder
		// in these batch facades uses.
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = PaymentGatewayConfiguration.class;
		newReq.HttpMethod = "GET";	
		newReq.Content = null;	
		
		// The URI has no per-call parts, so it is the same on each call.
		newReq.Uri = baseUri + "PaymentGateway/Configuration/";

		
		return newReq;
	}	
	


}
