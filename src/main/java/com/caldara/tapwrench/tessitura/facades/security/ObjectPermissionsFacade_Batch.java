/*
 * Produces the batch form of the object-permissions GET and returns it for the caller to submit.
 * The Request holds the same query URI, the response class and the caller's dependency list.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.security.ObjectPermissions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

 public class ObjectPermissionsFacade_Batch extends FacadeBase {
 
 	
     private HashMap<String, String> params;
 
    //************Constructor
	public ObjectPermissionsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}
 
	//************Methods
    
            
         
 	/**
 	 * Gets all object permissions.
 	 *
 	 * @path: Security/ObjectPermissions/
 	 *
 	 * @return: batch request whose response type is ObjectPermissions
 	 **/
 	public Request GetAll(String constituencyId, String objectTypeInt, String objectIds, ArrayList<DependsOnRequest> dependsOnRequests) {
 		Request request = new Request();
 		request.DependsOnRequests = dependsOnRequests;
 		// All entries from this method share Id 0 and ContinueOnError false, so several in one
 		// batch cannot be told apart by Id unless the caller changes it.
 		request.Id = 0;
		request.ContinueOnError = false;
 		request.ReturnClass = ObjectPermissions.class;
 		request.HttpMethod = "GET";
		request.Content = null;
 		// The formatting matches the direct facade: arguments are placed as given, so "5", "2" and
 		// "7" produce the same query string, and nulls appear as "null".
 		request.Uri = baseUri + String.format("Security/ObjectPermissions/?constituencyId=%s&objectTypeInt=%s&objectIds=%s", constituencyId, objectTypeInt, objectIds);
 		return request;
	}
 }
