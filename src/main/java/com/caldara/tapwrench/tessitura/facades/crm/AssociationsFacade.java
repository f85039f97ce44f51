/*
 * Sends CRM/Associations requests straight away. Each method formats a path under baseUri, builds
 * a GsonRequest with the shared headers, the caller's listener and the class the reply maps to,
 * and adds it to the inherited volleyQ. Create and Update attach an Association body before
 * queuing, and Delete reads its reply as NoResponse. The methods return void, so the listener
 * passed to the request is the caller's only route to the result.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.Association;
import com.caldara.tapwrench.tessitura.client.crm.Associations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class AssociationsFacade extends FacadeBase {

	 private HashMap<String, String> params;

	 public AssociationsFacade(Context ctx, String tessBaseAdress, HashMap<String, String> headers) {
	        super(tessBaseAdress, headers, ctx); 
  }
    
  	/*GetAll (GET)
    Get (GET)
    Create (POST)
    Update (PUT)
    Delete (DELETE)
    */    
    
	public void GetAll(String constituentId, String associatedConstituentId, String startActiveDate, String endActiveDate, Response.Listener listener) {
		
		GsonRequest  req;

		// Only the two dates go through Uri.encode, which turns ':' into "%3A" and a space into
		// "%20". constituentId and associatedConstituentId are inserted as given, and a null
		// formats as "null".
		String url = String.format("CRM/Associations/?constituentId=%s&associatedConstituentId=%s&startActiveDate=%s&endActiveDate=%s", constituentId, associatedConstituentId, Uri.encode(startActiveDate), Uri.encode(endActiveDate));
		
		//simple GET request
		req = new GsonRequest<Associations>(Method.GET,baseUri + url, Associations.class, headers, listener, this);
		volleyQ.add(req);		
	}		
	
	public void Get(String associationId,  Response.Listener listener) {

		GsonRequest  req;
		
		String url = String.format("CRM/Associations/%s", associationId);
		
		//simple GET request
		req = new GsonRequest<Association>(Method.GET,baseUri + url, Association.class, headers, listener, this);
		volleyQ.add(req);	

	}
	
	public void Create(Association postData, Response.Listener listener) {

		GsonRequest  req;
		
		String url = "CRM/Associations/";
				
		//POST request
		req = new GsonRequest<Association>(Method.POST, baseUri + url, Association.class, headers, listener, this);
		// The body is attached before volleyQ.add, so it is set before the request can be
		// dispatched.
		req.setContentObj(Association.class,postData); 
		volleyQ.add(req);

	}
	
	public void Update(String associationId, Association postData, Response.Listener listener) {
		
		GsonRequest  req;
		
		String url = String.format("CRM/Associations/%s",associationId);
				
		//PUT request
		req = new GsonRequest<Association>(Method.PUT, baseUri + url, Association.class, headers, listener, this);
		// The association id is in the path and the full Association is in the PUT body; nothing
		// here makes them agree.
		req.setContentObj(Association.class, postData);
		volleyQ.add(req);

	}
	
	public void Delete(String associationId, Response.Listener listener) {
		
    	GsonRequest  req;		
		String url = String.format("CRM/Associations/%s", associationId);

		//DELETE request
		req = new GsonRequest<NoResponse>(Method.DELETE, baseUri + url, NoResponse.class, headers, listener, this);
		volleyQ.add(req);

	} 
   
}
