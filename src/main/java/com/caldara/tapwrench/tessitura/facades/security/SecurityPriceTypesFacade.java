/*
 * Retrieves price types with their associated user groups through one GET to Security/PriceTypes/
 * and hands PriceTypeUserGroups to the listener. GetAll builds the request from baseUri and the
 * constructor's headers and queues it without waiting.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.security.PriceTypeUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

 public class SecurityPriceTypesFacade extends FacadeBase {

      private HashMap<String, String> params;

     //************Constructor
 	public SecurityPriceTypesFacade(Context context, String baseUri, HashMap<String, String> headers) {
 		super(baseUri, headers, context);
 	}

 	//************Methods
            
        
 	/**
 	 * Gets a list of price types with associated user groups.
 	 *
 	 * @path: Security/PriceTypes/
 	 *
 	 * Response type: PriceTypeUserGroups
 	 **/
 	public void GetAll(Response.Listener listener) {
                        		// The path is appended directly, so baseUri must already end in a
                        		// slash.
                        		GsonRequest<PriceTypeUserGroups> gson = new GsonRequest<PriceTypeUserGroups>(Method.GET, baseUri + "Security/PriceTypes/", PriceTypeUserGroups.class, headers, listener, this);

 		volleyQ.add(gson);
	}
  }
