/*
 * Loads batch types with their user groups through one GET to Security/BatchTypes/ and passes the
 * BatchTypeUserGroups result to the listener. GetAll takes only the listener, builds the request
 * from baseUri and the constructor's headers, and queues it without waiting.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.security.BatchTypeUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

 public class SecurityBatchTypesFacade extends FacadeBase {

      private HashMap<String, String> params;

     //************Constructor
 	public SecurityBatchTypesFacade(Context context, String baseUri, HashMap<String, String> headers) {
 		super(baseUri, headers, context);
 	}

 	//************Methods
            
        
 	/**
 	 * Gets a list of batch types with associated user groups.
 	 *
 	 * @path: Security/BatchTypes/
 	 *
 	 * Response type: BatchTypeUserGroups
 	 **/
 	public void GetAll(Response.Listener listener) {
                        		// baseUri is joined without a separator, so it must end in a
                        		// slash.
                        		GsonRequest<BatchTypeUserGroups> gson = new GsonRequest<BatchTypeUserGroups>(Method.GET, baseUri + "Security/BatchTypes/", BatchTypeUserGroups.class, headers, listener, this);

 		volleyQ.add(gson);
	}
  }
