/*
 * Fetches context information with one GET to Security/ContextInformation/ and hands the parsed
 * ContextInformation to the listener. The request carries the constructor's headers and is queued
 * on volleyQ from FacadeBase, and Get returns at once.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.security.ContextInformation;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

 public class ContextInformationFacade extends FacadeBase {

      private HashMap<String, String> params;

     //************Constructor
 	public ContextInformationFacade(Context context, String baseUri, HashMap<String, String> headers) {
 		super(baseUri, headers, context);
 	}

 	//************Methods
            
        
 	/**
 	 * (Helper method) Gets context information for the user.
 	 *
 	 * @path: Security/ContextInformation/
 	 *
 	 * Response type: ContextInformation
 	 **/
 	public void Get(Response.Listener listener) {
                        		// There is no body and no query string, only baseUri plus the
                        		// fixed path, so baseUri needs its trailing slash: ".../api/"
                        		// gives ".../api/Security/ContextInformation/".
                        		GsonRequest<ContextInformation> gson = new GsonRequest<ContextInformation>(Method.GET, baseUri + "Security/ContextInformation/", ContextInformation.class, headers, listener, this);

 		volleyQ.add(gson);
	}
  }
