/*
 * Describes the same three authorization calls as batch Request objects instead of sending them.
 * Each method sets the caller's dependency list, Id 0, ContinueOnError false, the response class,
 * POST and the request body. It builds the URI from baseUri and returns the object. The caller
 * decides when and how these are submitted, and the body objects are stored as passed.
 */
package com.caldara.tapwrench.tessitura.facades.paymentgateway;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.paymentgateway.AuthorizationRequest;
import com.caldara.tapwrench.tessitura.client.paymentgateway.AuthorizationResponse;
import com.caldara.tapwrench.tessitura.client.paymentgateway.ConfirmAuthorizationRequest;
import com.caldara.tapwrench.tessitura.client.paymentgateway.ConfirmAuthorizationResponse;
import com.caldara.tapwrench.tessitura.client.paymentgateway.ReversalRequest;
import com.caldara.tapwrench.tessitura.client.paymentgateway.ReversalResponse;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class AuthorizationFacade_Batch extends FacadeBase {

	private HashMap<String,String> params;

	public AuthorizationFacade_Batch(Context context, String baseUri, HashMap<String,String> headers) {
		super(baseUri, headers, context);
	}

	
	public Request Authorize(AuthorizationRequest data,ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = AuthorizationResponse.class;
		newReq.HttpMethod = "POST";	
		// Content keeps the AuthorizationRequest itself, so changes the caller makes to it before
		// submission are carried along.
		newReq.Content = data;		
		
		// The path is joined to baseUri directly, so baseUri must end with a slash.
		newReq.Uri = baseUri + "PaymentGateway/Authorization/Authorize";

		
		return newReq;
	}	
	

	
	public Request Confirm(String authorizationId,ConfirmAuthorizationRequest data,ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = ConfirmAuthorizationResponse.class;
		newReq.HttpMethod = "POST";	
		newReq.Content = data;		
		
		// The authorization id is formatted into the path as given; a null id would appear
		// literally as null.
		String endpoint = String.format("PaymentGateway/Authorization/%s/Confirm", authorizationId);
		newReq.Uri = baseUri + endpoint;

		
		return newReq;
	}	
	

	
	public Request Reverse(String authorizationId,ReversalRequest data,ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = ReversalResponse.class;
		newReq.HttpMethod = "POST";	
		newReq.Content = data;		
		
		// Reverse mirrors Confirm except for the /Reverse suffix and the ReversalResponse reply
		// type.
		String endpoint = String.format("PaymentGateway/Authorization/%s/Reverse", authorizationId);
		newReq.Uri = baseUri + endpoint;

		
		return newReq;
	}	
	


}
