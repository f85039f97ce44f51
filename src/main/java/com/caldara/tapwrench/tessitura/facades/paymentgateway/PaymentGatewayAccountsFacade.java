/*
 * Sends two payment-account POSTs under PaymentGateway/Accounts, one to the Token endpoint and one
 * to ReferenceNumber, each with its own request body type. Both parse the reply into
 * PaymentAccountResponse and attach the shared headers. Both add the request to the inherited
 * volleyQ and report back through the listener.
 */
package com.caldara.tapwrench.tessitura.facades.paymentgateway;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.paymentgateway.AccountReferenceNumberRequest;
import com.caldara.tapwrench.tessitura.client.paymentgateway.AccountTokenRequest;
import com.caldara.tapwrench.tessitura.client.paymentgateway.PaymentAccountResponse;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PaymentGatewayAccountsFacade extends FacadeBase {

	private HashMap<String,String> params;

	public PaymentGatewayAccountsFacade(Context context, String baseUri, HashMap<String,String> headers) {
		super(baseUri, headers, context);
	}

	

	
	public void StoreToken(AccountTokenRequest data, Response.Listener listener) {
		String endpoint = "PaymentGateway/Accounts/Token";
		GsonRequest<PaymentAccountResponse> request = new GsonRequest<PaymentAccountResponse>(
				Request.Method.POST, 
				baseUri + endpoint, 
				PaymentAccountResponse.class, 
				this.headers, 
				listener, 
				this);
		// The body is set before the request is added to the queue, so it is in place whenever the
		// request is sent.
		request.setContentObj(AccountTokenRequest.class,data);
		volleyQ.add(request);
	}	
	

	
	/**
	 * CreateAccount differs from StoreToken only in its endpoint and in taking an
	 * AccountReferenceNumberRequest body.
	 */
	public void CreateAccount(AccountReferenceNumberRequest data, Response.Listener listener) {
		String endpoint = "PaymentGateway/Accounts/ReferenceNumber";
		GsonRequest<PaymentAccountResponse> request = new GsonRequest<PaymentAccountResponse>(
				Request.Method.POST, 
				baseUri + endpoint, 
				PaymentAccountResponse.class, 
				this.headers, 
				listener, 
				this);
		request.setContentObj(AccountReferenceNumberRequest.class,data);
		volleyQ.add(request);
	}	
	


}
