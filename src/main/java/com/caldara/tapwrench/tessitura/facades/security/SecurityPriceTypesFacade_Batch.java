/*
 * Returns an unsent batch Request for the price-types GET, holding the URI, response class and
 * given dependency list. The caller is responsible for submitting it within a batch.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.security.PriceTypeUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

 public class SecurityPriceTypesFacade_Batch extends FacadeBase {
 
 	
     private HashMap<String, String> params;
 
    //************Constructor
	public SecurityPriceTypesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}
 
	//************Methods
    
            
         
 	/**
 	 * Gets a list of price types with associated user groups.
 	 *
 	 * @path: Security/PriceTypes/
 	 *
 	 * @return: batch request whose response type is PriceTypeUserGroups
 	 **/
 	public Request GetAll(ArrayList<DependsOnRequest> dependsOnRequests) {
 		Request request = new Request();
 		request.DependsOnRequests = dependsOnRequests;
 		// All entries from this builder share Id 0 and ContinueOnError false; adjust them on the
 		// result when a batch holds several.
 		request.Id = 0;
		request.ContinueOnError = false;
 		request.ReturnClass = PriceTypeUserGroups.class;
 		request.HttpMethod = "GET";
		// This GET carries no payload.
		request.Content = null;
 		request.Uri = baseUri + "Security/PriceTypes/";
 		return request;
	}
 }
