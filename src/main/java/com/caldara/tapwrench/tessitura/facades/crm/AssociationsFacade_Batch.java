/*
 * Builds unsent batch Request objects for the CRM/Associations endpoints. Each method sets the
 * verb, the URI under the inherited baseUri, the body and the reply class, then returns the object
 * to be submitted later. Every request gets Id 0, ContinueOnError false and the caller's dependsOn
 * list, so any ordering between requests comes only from that list.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.Association;
import com.caldara.tapwrench.tessitura.client.crm.Associations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class AssociationsFacade_Batch extends FacadeBase {

	 private HashMap<String, String> params;

	 public AssociationsFacade_Batch(Context ctx, String tessBaseAdress, HashMap<String, String> headers) {
	        super(tessBaseAdress, headers, ctx); 
  }
    
  	/*GetAll (GET)
    Get (GET)
    Create (POST)
    Update (PUT)
    Delete (DELETE)
    */    
    
	public Request GetAll(String constituentId, String associatedConstituentId, String startActiveDate, String endActiveDate, ArrayList<DependsOnRequest> dependsOn) {
		
		// The Id and ContinueOnError values are fixed. The caller's dependsOn list is kept by
		// reference, not copied.
		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = Associations.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		// Only the dates are encoded with Uri.encode, so a ':' in them becomes "%3A". The two
		// constituent ids go in raw, and a null among them becomes the text "null".
		String url = String.format("CRM/Associations/?constituentId=%s&associatedConstituentId=%s&startActiveDate=%s&endActiveDate=%s", constituentId, associatedConstituentId, Uri.encode(startActiveDate), Uri.encode(endActiveDate));
		r.Uri = baseUri + url;
		
		return r;
	}
	
	
	public Request Get(String associationId,ArrayList<DependsOnRequest> dependsOn) {

		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = Association.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		String url = String.format("CRM/Associations/%s", associationId);
		r.Uri = baseUri + url;

		return r;
	}
	
	
	public Request Create(Association data,ArrayList<DependsOnRequest> dependsOn) {

		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = Association.class;
		r.HttpMethod = "POST";
		// The Association object itself becomes Content; serialising it is left to whatever sends
		// the batch.
		r.Content = data;

		String url = "CRM/Associations/";
		r.Uri = baseUri + url;

		return r;
	}
	
	public Request Update(String associationId,Association data,ArrayList<DependsOnRequest> dependsOn) {
		
		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = Association.class;
		r.HttpMethod = "PUT";
		r.Content = data;		

		String url = String.format("CRM/Associations/%s",associationId);
		r.Uri = baseUri + url;

		return r;

	}
	
	public Request Delete(String associationId,ArrayList<DependsOnRequest> dependsOn) {
		
		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		// Delete names void.class as its reply type, where the immediate facade uses NoResponse.
		r.ReturnClass = void.class; 
		r.HttpMethod = "DELETE";
		r.Content = null;
		
		String url = String.format("CRM/Associations/%s",associationId);
		r.Uri = baseUri + url;

		return r;
	}  
   
}
