/*
 * Posts a user ID and password to Security/Authenticate/ through Volley and delivers the
 * AuthenticationResponse to a caller-supplied listener. The constructor passes the base URI,
 * headers and context to FacadeBase. Authenticate builds one GsonRequest, attaches the body and
 * queues it, then returns without waiting for the reply.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.security.AuthenticationRequest;
import com.caldara.tapwrench.tessitura.client.security.AuthenticationResponse;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

 public class AuthenticateFacade extends FacadeBase {

      private HashMap<String, String> params;

     //************Constructor
 	public AuthenticateFacade(Context context, String baseUri, HashMap<String, String> headers) {
 		super(baseUri, headers, context);
 	}

 	//************Methods
            
        
 	/**
 	 * Authenticates a user ID and password.
 	 *
 	 * @path: Security/Authenticate/
 	 *
 	 * Response type: AuthenticationResponse
 	 **/
 	public void Authenticate(AuthenticationRequest body, Response.Listener listener) {
                        		// The URI is plain concatenation, so baseUri must end with a
                        		// separator: a baseUri of ".../api/" yields
                        		// ".../api/Security/Authenticate/".
                        		GsonRequest<AuthenticationResponse> gson = new GsonRequest<AuthenticationResponse>(Method.POST, baseUri + "Security/Authenticate/", AuthenticationResponse.class, headers, listener, this);

	 	gson.setContentObj(AuthenticationRequest.class, body);
	 	// The body is attached before the request is queued, so it is complete by the time it is
	 	// handed off.
	 	volleyQ.add(gson);
	}
  }
