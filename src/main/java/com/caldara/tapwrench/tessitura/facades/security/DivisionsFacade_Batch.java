package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.security.ControlGroupDivisions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

 /**
  * Each method returns a Request describing the call for the caller to submit; nothing is sent
  * here.
  */
 public class DivisionsFacade_Batch extends FacadeBase {
 
 	
     private HashMap<String, String> params;
 
    //************Constructor
	public DivisionsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}
 
	//************Methods
    
            
         
 	/**
 	 * Gets the list of control groups associated with the division.
 	 *
 	 * @path: Security/Divisions/{divisionIds}/ControlGroups
 	 *
 	 * @return: batch request whose response type is ControlGroupDivisions
 	 **/
 	public Request GetForDivision(String divisionIds, ArrayList<DependsOnRequest> dependsOnRequests) {
 		Request request = new Request();
 		// Stored by reference, so the caller's later changes to the list carry into this request.
 		request.DependsOnRequests = dependsOnRequests;
 		// Id is always 0 here; set it on the returned object if distinct ids are needed.
 		request.Id = 0;
		request.ContinueOnError = false;
 		request.ReturnClass = ControlGroupDivisions.class;
 		request.HttpMethod = "GET";
		request.Content = null;
 		// divisionIds is inserted unchanged as a path segment: "7" gives
 		// "Security/Divisions/7/ControlGroups"; null becomes "null".
 		request.Uri = baseUri + String.format("Security/Divisions/%s/ControlGroups", divisionIds);
 		return request;
	}
    
                
         
 	/**
 	 * Gets a list of all control groups associated with all divisions.
 	 *
 	 * @path: Security/Divisions/ControlGroups
 	 *
 	 * @return: batch request whose response type is ControlGroupDivisions
 	 **/
 	public Request GetAll(ArrayList<DependsOnRequest> dependsOnRequests) {
 		Request request = new Request();
 		request.DependsOnRequests = dependsOnRequests;
 		request.Id = 0;
		request.ContinueOnError = false;
 		request.ReturnClass = ControlGroupDivisions.class;
 		request.HttpMethod = "GET";
		request.Content = null;
 		// Without the division segment this covers all divisions, so no id argument is taken.
 		request.Uri = baseUri + "Security/Divisions/ControlGroups";
 		return request;
	}
 }
