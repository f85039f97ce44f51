/*
 * Retrieves control groups with their associated user groups through one GET to
 * Security/ControlGroups/, delivering the parsed ControlGroupUserGroups to the listener. The
 * request uses the headers and baseUri stored by FacadeBase and is queued straight away.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.security.ControlGroupUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

 public class SecurityControlGroupsFacade extends FacadeBase {

      private HashMap<String, String> params;

     //************Constructor
 	public SecurityControlGroupsFacade(Context context, String baseUri, HashMap<String, String> headers) {
 		super(baseUri, headers, context);
 	}

 	//************Methods
            
        
 	/**
 	 * Gets a list of control groups with associated user groups.
 	 *
 	 * @path: Security/ControlGroups/
 	 *
 	 * Response type: ControlGroupUserGroups
 	 **/
 	public void GetAll(Response.Listener listener) {
                        		// A plain concatenation: a baseUri of ".../api/" yields
                        		// ".../api/Security/ControlGroups/", so a missing trailing slash
                        		// would merge the path segments.
                        		GsonRequest<ControlGroupUserGroups> gson = new GsonRequest<ControlGroupUserGroups>(Method.GET, baseUri + "Security/ControlGroups/", ControlGroupUserGroups.class, headers, listener, this);

 		volleyQ.add(gson);
	}
  }
