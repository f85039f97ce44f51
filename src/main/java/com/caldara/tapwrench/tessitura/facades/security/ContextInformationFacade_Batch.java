/*
 * Describes the context-information GET as a batch Request instead of sending it, so it can be
 * submitted alongside other entries. The given dependency list is stored by reference, so later
 * edits to that list show in the entry.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.security.ContextInformation;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

 public class ContextInformationFacade_Batch extends FacadeBase {
 
 	
     private HashMap<String, String> params;
 
    //************Constructor
	public ContextInformationFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}
 
	//************Methods
    
            
         
 	/**
 	 * (Helper method) Gets context information for the user.
 	 *
 	 * @path: Security/ContextInformation/
 	 *
 	 * @return: batch request whose response type is ContextInformation
 	 **/
 	public Request Get(ArrayList<DependsOnRequest> dependsOnRequests) {
 		Request request = new Request();
 		request.DependsOnRequests = dependsOnRequests;
 		// Id is fixed at 0 and ContinueOnError at false for every entry made here.
 		request.Id = 0;
		request.ContinueOnError = false;
 		request.ReturnClass = ContextInformation.class;
 		request.HttpMethod = "GET";
		// A GET entry carries no content, so Content is set to null explicitly.
		request.Content = null;
 		request.Uri = baseUri + "Security/ContextInformation/";
 		return request;
	}
 }
