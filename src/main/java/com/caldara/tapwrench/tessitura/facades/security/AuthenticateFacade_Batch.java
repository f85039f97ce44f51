/*
 * Builds a batch Request entry that describes the same authentication POST, but does not send it.
 * The entry can be grouped with others and ordered through dependsOnRequests. Nothing is queued
 * here; the caller submits the returned object.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.security.AuthenticationRequest;
import com.caldara.tapwrench.tessitura.client.security.AuthenticationResponse;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

 public class AuthenticateFacade_Batch extends FacadeBase {
 
 	
     private HashMap<String, String> params;
 
    //************Constructor
	public AuthenticateFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}
 
	//************Methods
    
            
         
 	/**
 	 * Authenticates a user ID and password.
 	 *
 	 * @path: Security/Authenticate/
 	 *
 	 * @return: batch request whose response type is AuthenticationResponse
 	 **/
 	public Request Authenticate(AuthenticationRequest body, ArrayList<DependsOnRequest> dependsOnRequests) {
 		Request request = new Request();
 		request.DependsOnRequests = dependsOnRequests;
 		// Each entry built here carries Id 0 and ContinueOnError false, so a caller that needs
 		// distinct ids in one batch must change them on the returned object.
 		request.Id = 0;
		request.ContinueOnError = false;
 		request.ReturnClass = AuthenticationResponse.class;
 		request.HttpMethod = "POST";
		// The body reference itself is stored as Content, so later changes to that object show in
		// the entry.
		request.Content = body;
 		request.Uri = baseUri + "Security/Authenticate/";
 		return request;
	}
 }
