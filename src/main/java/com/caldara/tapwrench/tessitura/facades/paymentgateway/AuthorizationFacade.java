/*
 * Sends payment-gateway authorization calls, all as POSTs under PaymentGateway/Authorization. One
 * call authorizes, and two act on an existing authorization by id to confirm or reverse it. Each
 * method sends a typed request body with the shared headers and asks GsonRequest to parse the
 * reply into the matching response class. It adds the request to the inherited volleyQ, and the
 * outcome reaches the caller through the listener.
 */
package com.caldara.tapwrench.tessitura.facades.paymentgateway;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.paymentgateway.AuthorizationRequest;
import com.caldara.tapwrench.tessitura.client.paymentgateway.AuthorizationResponse;
import com.caldara.tapwrench.tessitura.client.paymentgateway.ConfirmAuthorizationRequest;
import com.caldara.tapwrench.tessitura.client.paymentgateway.ConfirmAuthorizationResponse;
import com.caldara.tapwrench.tessitura.client.paymentgateway.ReversalRequest;
import com.caldara.tapwrench.tessitura.client.paymentgateway.ReversalResponse;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class AuthorizationFacade extends FacadeBase {

	private HashMap<String,String> params;

	public AuthorizationFacade(Context context, String baseUri, HashMap<String,String> headers) {
		super(baseUri, headers, context);
	}

	

	
	public void Authorize(AuthorizationRequest data, Response.Listener listener) {
		String endpoint = "PaymentGateway/Authorization/Authorize";
		GsonRequest<AuthorizationResponse> request = new GsonRequest<AuthorizationResponse>(
				Request.Method.POST, 
				baseUri + endpoint, 
				AuthorizationResponse.class, 
				this.headers, 
				listener, 
				this);
		// The body is declared as AuthorizationRequest while the reply is parsed as
		// AuthorizationResponse. Request and response classes differ for every call in this class.
		request.setContentObj(AuthorizationRequest.class,data);
		volleyQ.add(request);
	}	
	

	
	public void Confirm(String authorizationId,ConfirmAuthorizationRequest data, Response.Listener listener) {
		// authorizationId is placed in the path, so id 7 gives
		// PaymentGateway/Authorization/7/Confirm appended to baseUri.
		String endpoint = String.format("PaymentGateway/Authorization/%s/Confirm", authorizationId);
		GsonRequest<ConfirmAuthorizationResponse> request = new GsonRequest<ConfirmAuthorizationResponse>(
				Request.Method.POST, 
				baseUri + endpoint, 
				ConfirmAuthorizationResponse.class, 
				this.headers, 
				listener, 
				this);
		request.setContentObj(ConfirmAuthorizationRequest.class,data);
		volleyQ.add(request);
	}	
	

	
	public void Reverse(String authorizationId,ReversalRequest data, Response.Listener listener) {
		// Reverse builds its path the same way, ending in /Reverse, and sends a ReversalRequest
		// body.
		String endpoint = String.format("PaymentGateway/Authorization/%s/Reverse", authorizationId);
		GsonRequest<ReversalResponse> request = new GsonRequest<ReversalResponse>(
				Request.Method.POST, 
				baseUri + endpoint, 
				ReversalResponse.class, 
				this.headers, 
				listener, 
				this);
		request.setContentObj(ReversalRequest.class,data);
		volleyQ.add(request);
	}	
	


}
