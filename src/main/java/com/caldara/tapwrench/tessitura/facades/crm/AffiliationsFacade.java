/*
 * Sends CRM/Affiliations requests straight away. Each method formats a path under baseUri, wraps
 * it in a GsonRequest with the shared headers, the caller's listener and the class the JSON reply
 * maps to, and adds it to the inherited volleyQ. Create and Update attach an Affiliation body
 * before queuing, and Delete reads its reply as NoResponse. Every method returns void, so the
 * caller gets nothing back from the call itself; the listener passed to GsonRequest is its only
 * link to the result.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.Affiliation;
import com.caldara.tapwrench.tessitura.client.crm.Affiliations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class AffiliationsFacade extends FacadeBase {
	
		private HashMap<String, String> params;

		public AffiliationsFacade(Context ctx, String tessBaseAdress, HashMap<String, String> headers) {
			super(tessBaseAdress, headers, ctx); 
    }


    /**
     * Only the two dates pass through Uri.encode, which turns ':' into "%3A" and a space into
     * "%20". The ids and primaryOnly are inserted as given, and a null among them formats as the
     * text "null".
     */
    public void GetAll(String individualConstituentId, String groupConstituentId, String startActiveDate, String endActiveDate, String primaryOnly, Response.Listener listener) {

		GsonRequest  req;

		String url = String.format("CRM/Affiliations/?individualConstituentId=%s&groupConstituentId=%s&startActiveDate=%s&endActiveDate=%s&primaryOnly=%s", individualConstituentId, groupConstituentId, Uri.encode(startActiveDate), Uri.encode(endActiveDate), primaryOnly);
		
		//simple GET request
		req = new GsonRequest<Affiliations>(Method.GET,baseUri + url, Affiliations.class, headers, listener, this);
		volleyQ.add(req);		
	}
    
    
    public void Get(String affiliationId, Response.Listener listener) {
		
		GsonRequest  req;
		
		String url = String.format("CRM/Affiliations/%s", affiliationId);
		
		//simple GET request
		req = new GsonRequest<Affiliation>(Method.GET,baseUri + url, Affiliation.class, headers, listener, this);
		volleyQ.add(req);	

    }
	
	
	public void Create(Affiliation postData, Response.Listener listener) {
		
		GsonRequest  req;
		
		String url = "CRM/Affiliations/";
				
		//POST request
		req = new GsonRequest<Affiliation>(Method.POST, baseUri + url, Affiliation.class, headers, listener, this);
		// setContentObj runs before volleyQ.add, so the body is set on the request before it can
		// be dispatched.
		req.setContentObj(Affiliation.class,postData);
		volleyQ.add(req);

	}
	
	
	public void Update(String affiliationId, Affiliation postData, Response.Listener listener) {
		
		GsonRequest  req;
		
		String url = String.format("CRM/Affiliations/%s",affiliationId);
				
		//PUT request
		req = new GsonRequest<Affiliation>(Method.PUT, baseUri + url, Affiliation.class, headers, listener, this);
		// The id goes in the path and the full Affiliation goes in the body; the two are not
		// checked against each other here.
		req.setContentObj(Affiliation.class, postData);
		volleyQ.add(req);
		
	}	
	

	public void Delete(String affiliationId, Response.Listener listener) {
		

		GsonRequest  req;
		
		String url = String.format("CRM/Affiliations/%s", affiliationId);

		//DELETE request
		req = new GsonRequest<NoResponse>(Method.DELETE, baseUri + url, NoResponse.class, headers, listener, this);
		volleyQ.add(req);
		
	}

}
