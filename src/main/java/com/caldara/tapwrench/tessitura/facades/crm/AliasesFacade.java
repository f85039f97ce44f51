/*
 * Sends CRM/Aliases requests straight away. Each method builds a GsonRequest from a path under
 * baseUri, the shared headers, the caller's listener and the reply class, and adds it to the
 * inherited volleyQ. Create and Update set an Alias body first, and Delete reads its reply as
 * NoResponse. Every method returns void, so results are reachable only through the listener handed
 * to the request.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.Alias;
import com.caldara.tapwrench.tessitura.client.crm.Aliases;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class AliasesFacade extends FacadeBase {

	 private HashMap<String, String> params;

	 public AliasesFacade(Context ctx, String tessBaseAdress, HashMap<String, String> headers) {
	        super(tessBaseAdress, headers, ctx); 
   }
    
  	/*GetAll (GET)
    Get (GET)
    Create (POST)
    Update (PUT)
    Delete (DELETE)
    */    
    
	public void GetAll(String constituentId, String includeAffiliations, Response.Listener listener) {
		
		GsonRequest  req;

		// Neither value is encoded. For constituentId "5" and includeAffiliations "true", the path
		// is "CRM/Aliases/?constituentId=5&includeAffiliations=true".
		String url = String.format("CRM/Aliases/?constituentId=%s&includeAffiliations=%s", constituentId, includeAffiliations);
		
		//simple GET request
		req = new GsonRequest<Aliases>(Method.GET,baseUri + url, Aliases.class, headers, listener, this);
		volleyQ.add(req);		
	}		
	
	
	public void Get(String aliasId,  Response.Listener listener) {

		GsonRequest  req;
		
		String url = String.format("CRM/Aliases/%s", aliasId);
		
		//simple GET request
		req = new GsonRequest<Alias>(Method.GET,baseUri + url, Alias.class, headers, listener, this);
		volleyQ.add(req);	

	}
	
	
	public void Create(Alias postData, Response.Listener listener) {

		GsonRequest  req;
		
		String url = "CRM/Aliases/";
				
		//POST request
		req = new GsonRequest<Alias>(Method.POST, baseUri + url, Alias.class, headers, listener, this);
		// The body is set before the request is added to the queue, so it is present by the time
		// the request can be sent.
		req.setContentObj(Alias.class,postData);
		volleyQ.add(req);

	}
	
	public void Update(String aliasId, Alias postData, Response.Listener listener) {
		
		GsonRequest  req;
		
		String url = String.format("CRM/Aliases/%s",aliasId);
				
		//PUT request
		req = new GsonRequest<Alias>(Method.PUT, baseUri + url, Alias.class, headers, listener, this);
		// The alias id travels in the path and the whole Alias in the PUT body; they are not
		// compared here.
		req.setContentObj(Alias.class, postData);
		volleyQ.add(req);

	}
	
	public void Delete(String aliasId, Response.Listener listener) {
		
    	
    	GsonRequest  req;		
		String url = String.format("CRM/Aliases/%s", aliasId);

		//DELETE request
		req = new GsonRequest<NoResponse>(Method.DELETE, baseUri + url, NoResponse.class, headers, listener, this);
		volleyQ.add(req);

	} 
    
}
