package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.security.ControlGroupDivisions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

 /**
  * Two lookups share one base path and differ only by the division segment.
  */
 public class DivisionsFacade extends FacadeBase {

      private HashMap<String, String> params;

     //************Constructor
 	public DivisionsFacade(Context context, String baseUri, HashMap<String, String> headers) {
 		super(baseUri, headers, context);
 	}

 	//************Methods
            
        
 	/**
 	 * Gets the list of control groups associated with the division.
 	 *
 	 * @path: Security/Divisions/{divisionIds}/ControlGroups
 	 *
 	 * Response type: ControlGroupDivisions
 	 **/
	 public void GetForDivision(String divisionIds, Response.Listener listener) {
                        		// divisionIds fills one path segment as given: "7" yields
                        		// "Security/Divisions/7/ControlGroups", and null becomes the text
                        		// "null". This path has no trailing slash.
                        		GsonRequest<ControlGroupDivisions> gson = new GsonRequest<ControlGroupDivisions>(Method.GET, baseUri + String.format("Security/Divisions/%s/ControlGroups", divisionIds), ControlGroupDivisions.class, headers, listener, this);

	 	// Returns once queued; the listener receives the reply afterwards.
	 	volleyQ.add(gson);
	}
        
 	/**
 	 * Gets a list of all control groups associated with all divisions.
 	 *
 	 * @path: Security/Divisions/ControlGroups
 	 *
 	 * Response type: ControlGroupDivisions
 	 **/
 	public void GetAll(Response.Listener listener) {
                        		// Same base path with no division segment, so this asks for every
                        		// division's control groups.
                        		GsonRequest<ControlGroupDivisions> gson = new GsonRequest<ControlGroupDivisions>(Method.GET, baseUri + "Security/Divisions/ControlGroups", ControlGroupDivisions.class, headers, listener, this);
 		volleyQ.add(gson);
	}
  }
