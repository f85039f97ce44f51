/*
 * Builds the batch form of the payment-methods GET: a Request with the amount query in its URI,
 * the response class and the caller's dependency list. It is returned unsent for the caller to
 * submit.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.security.PaymentMethodUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

 public class SecurityPaymentMethodsFacade_Batch extends FacadeBase {
 
 	
     private HashMap<String, String> params;
 
    //************Constructor
	public SecurityPaymentMethodsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}
 
	//************Methods
    
            
         
 	/**
 	 * Gets a list of payment methods with associated user groups.
 	 *
 	 * @path: Security/PaymentMethods/
 	 *
 	 * @return: batch request whose response type is PaymentMethodUserGroups
 	 **/
 	public Request GetAll(BigDecimal amount, ArrayList<DependsOnRequest> dependsOnRequests) {
 		Request request = new Request();
 		request.DependsOnRequests = dependsOnRequests;
 		// Every entry from here carries Id 0 and ContinueOnError false, so set distinct values on
 		// the returned object if needed.
 		request.Id = 0;
		request.ContinueOnError = false;
 		request.ReturnClass = PaymentMethodUserGroups.class;
 		request.HttpMethod = "GET";
		request.Content = null;
 		// The formatting matches the direct facade: an amount of 25.00 yields "?amount=25.00", and
 		// a null amount yields "?amount=null".
 		request.Uri = baseUri + String.format("Security/PaymentMethods/?amount=%s", amount);
 		return request;
	}
 }
