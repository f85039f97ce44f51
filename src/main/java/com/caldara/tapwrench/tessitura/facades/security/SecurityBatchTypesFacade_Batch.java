/*
 * Wraps the batch-types GET as a batch Request entry with its URI, response class and dependency
 * list, and returns it unsent. The caller decides when and with what else to submit it.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.security.BatchTypeUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

 public class SecurityBatchTypesFacade_Batch extends FacadeBase {
 
 	
     private HashMap<String, String> params;
 
    //************Constructor
	public SecurityBatchTypesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}
 
	//************Methods
    
            
         
 	/**
 	 * Gets a list of batch types with associated user groups.
 	 *
 	 * @path: Security/BatchTypes/
 	 *
 	 * @return: batch request whose response type is BatchTypeUserGroups
 	 **/
 	public Request GetAll(ArrayList<DependsOnRequest> dependsOnRequests) {
 		Request request = new Request();
 		request.DependsOnRequests = dependsOnRequests;
 		// Every entry made here gets Id 0 and ContinueOnError false; set distinct values on the
 		// returned object if the batch needs them.
 		request.Id = 0;
		request.ContinueOnError = false;
 		request.ReturnClass = BatchTypeUserGroups.class;
 		request.HttpMethod = "GET";
		// There is no payload for this GET, so Content stays null.
		request.Content = null;
 		request.Uri = baseUri + "Security/BatchTypes/";
 		return request;
	}
 }
