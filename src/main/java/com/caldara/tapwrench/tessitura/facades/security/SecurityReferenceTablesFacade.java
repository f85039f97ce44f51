/*
 * Loads reference tables with their associated user groups through one GET to
 * Security/ReferenceTables/, passing ReferenceTableUserGroups to the listener. The request uses
 * the headers and baseUri handed to FacadeBase by the constructor and is queued straight away.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.security.ReferenceTableUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

 public class SecurityReferenceTablesFacade extends FacadeBase {

      private HashMap<String, String> params;

     //************Constructor
 	public SecurityReferenceTablesFacade(Context context, String baseUri, HashMap<String, String> headers) {
 		super(baseUri, headers, context);
 	}

 	//************Methods
            
        
 	/**
 	 * Gets a list of reference tables with associated user groups.
 	 *
 	 * @path: Security/ReferenceTables/
 	 *
 	 * Response type: ReferenceTableUserGroups
 	 **/
 	public void GetAll(Response.Listener listener) {
                        		// Plain concatenation: a baseUri of ".../api/" gives
                        		// ".../api/Security/ReferenceTables/", so the trailing slash on
                        		// baseUri is required.
                        		GsonRequest<ReferenceTableUserGroups> gson = new GsonRequest<ReferenceTableUserGroups>(Method.GET, baseUri + "Security/ReferenceTables/", ReferenceTableUserGroups.class, headers, listener, this);

 		volleyQ.add(gson);
	}
  }
