/*
 * Describes the token and reference-number account POSTs as batch Request objects without sending
 * them. Each carries the caller's body and dependency list, Id 0, ContinueOnError false and
 * PaymentAccountResponse as its reply class.
 */
package com.caldara.tapwrench.tessitura.facades.paymentgateway;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.paymentgateway.AccountReferenceNumberRequest;
import com.caldara.tapwrench.tessitura.client.paymentgateway.AccountTokenRequest;
import com.caldara.tapwrench.tessitura.client.paymentgateway.PaymentAccountResponse;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PaymentGatewayAccountsFacade_Batch extends FacadeBase {

	private HashMap<String,String> params;

	public PaymentGatewayAccountsFacade_Batch(Context context, String baseUri, HashMap<String,String> headers) {
		super(baseUri, headers, context);
	}

	
	public Request StoreToken(AccountTokenRequest data,ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		// The dependency list is kept by reference, so items the caller later adds to it are seen
		// by this request.
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = PaymentAccountResponse.class;
		newReq.HttpMethod = "POST";	
		// Content is the caller's AccountTokenRequest object itself.
		newReq.Content = data;		
		
		newReq.Uri = baseUri + "PaymentGateway/Accounts/Token";

		
		return newReq;
	}	
	

	
	public Request CreateAccount(AccountReferenceNumberRequest data,ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = PaymentAccountResponse.class;
		newReq.HttpMethod = "POST";	
		newReq.Content = data;		
		
		// Both builders use fixed paths joined directly to baseUri, which therefore needs its
		// trailing slash.
		newReq.Uri = baseUri + "PaymentGateway/Accounts/ReferenceNumber";

		
		return newReq;
	}	
	


}
