/*
 * Fetches hold codes with their user groups through one GET to Security/HoldCodes/ and hands the
 * HoldCodeUserGroups result to the listener. The request is built from baseUri and the
 * constructor's headers, then queued, and GetAll returns immediately.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.security.HoldCodeUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

 public class SecurityHoldCodesFacade extends FacadeBase {

      private HashMap<String, String> params;

     //************Constructor
 	public SecurityHoldCodesFacade(Context context, String baseUri, HashMap<String, String> headers) {
 		super(baseUri, headers, context);
 	}

 	//************Methods
            
        
 	/**
 	 * Gets a list of hold codes with associated user groups.
 	 *
 	 * @path: Security/HoldCodes/
 	 *
 	 * Response type: HoldCodeUserGroups
 	 **/
 	public void GetAll(Response.Listener listener) {
                        		// baseUri must end with a slash because the path is appended
                        		// directly.
                        		GsonRequest<HoldCodeUserGroups> gson = new GsonRequest<HoldCodeUserGroups>(Method.GET, baseUri + "Security/HoldCodes/", HoldCodeUserGroups.class, headers, listener, this);

 		volleyQ.add(gson);
	}
  }
