/*
 * Requests object permissions with one GET whose three filters travel as query parameters, and
 * delivers the parsed ObjectPermissions to the listener. The request is built from baseUri and the
 * stored headers, then queued.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.security.ObjectPermissions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

 public class ObjectPermissionsFacade extends FacadeBase {

      private HashMap<String, String> params;

     //************Constructor
 	public ObjectPermissionsFacade(Context context, String baseUri, HashMap<String, String> headers) {
 		super(baseUri, headers, context);
 	}

 	//************Methods
            
        
 	/**
 	 * Gets all object permissions.
 	 *
 	 * @path: Security/ObjectPermissions/
 	 *
 	 * Response type: ObjectPermissions
 	 **/
 	public void GetAll(String constituencyId, String objectTypeInt, String objectIds, Response.Listener listener) {
                        		// String.format inserts each argument as given. For example "5",
                        		// "2" and "7" give
                        		// "Security/ObjectPermissions/?constituencyId=5&objectTypeInt=2&objectIds=7",
                        		// and a null argument becomes the text "null".
                        		GsonRequest<ObjectPermissions> gson = new GsonRequest<ObjectPermissions>(Method.GET, baseUri + String.format("Security/ObjectPermissions/?constituencyId=%s&objectTypeInt=%s&objectIds=%s", constituencyId, objectTypeInt, objectIds), ObjectPermissions.class, headers, listener, this);

 		volleyQ.add(gson);
	}
  }
