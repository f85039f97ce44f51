/*
 * Builds unsent batch Request objects for the CRM/Affiliations endpoints, mirroring the immediate
 * facade's calls. Each method sets the verb, the URI under the inherited baseUri, the body and the
 * reply class, then returns the object for the caller to submit. Every request gets Id 0,
 * ContinueOnError false and the caller's dependsOn list stored by reference, so ordering between
 * requests comes only from that list.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.Affiliation;
import com.caldara.tapwrench.tessitura.client.crm.Affiliations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class AffiliationsFacade_Batch extends FacadeBase {

	 private HashMap<String, String> params;

	 public AffiliationsFacade_Batch(Context ctx, String tessBaseAdress, HashMap<String, String> headers) {
	        super(tessBaseAdress, headers, ctx); 
     }
    
  	/*GetAll (GET)
    Get (GET)
    Create (POST)
    Update (PUT)
    Delete (DELETE)
    */    
    
	public Request GetAll(String individualConstituentId, String groupConstituentId, String startActiveDate, String endActiveDate, String primaryOnly, ArrayList<DependsOnRequest> dependsOn) {
		
		// A fresh Request is built on each call, so returned objects share nothing except the
		// dependsOn list the caller passes in.
		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = Affiliations.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		// Only startActiveDate and endActiveDate are passed through Uri.encode; a ':' in them
		// becomes "%3A". Both constituent ids and primaryOnly are inserted unencoded, and a null
		// formats as "null".
		String url = String.format("CRM/Affiliations/?individualConstituentId=%s&groupConstituentId=%s&startActiveDate=%s&endActiveDate=%s&primaryOnly=%s", individualConstituentId, groupConstituentId, Uri.encode(startActiveDate), Uri.encode(endActiveDate), primaryOnly);
		r.Uri = baseUri + url;
		
		return r;
	}
	
	
	public Request Get(String affiliationId,ArrayList<DependsOnRequest> dependsOn) {

		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = Affiliation.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		String url = String.format("CRM/Affiliations/%s", affiliationId);
		r.Uri = baseUri + url;

		return r;
	}
	
	
	public Request Create(Affiliation data,ArrayList<DependsOnRequest> dependsOn) {

		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = Affiliation.class;
		r.HttpMethod = "POST";
		// The Affiliation is stored as the Content object itself; turning it into a request body
		// is left to whatever later sends the batch.
		r.Content = data;

		String url = "CRM/Affiliations/";
		r.Uri = baseUri + url;

		return r;
	}
	
	public Request Update(String affiliationId,Affiliation data,ArrayList<DependsOnRequest> dependsOn) {
		
		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = Affiliation.class;
		r.HttpMethod = "PUT";
		r.Content = data;		

		String url = String.format("CRM/Affiliations/%s",affiliationId);
		r.Uri = baseUri + url;

		return r;

	}
	
	public Request Delete(String affiliationId,ArrayList<DependsOnRequest> dependsOn) {
		
		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		// Delete names void.class as its reply type, while the immediate facade reads the same
		// call as NoResponse.
		r.ReturnClass = void.class; 
		r.HttpMethod = "DELETE";
		r.Content = null;
		
		String url = String.format("CRM/Affiliations/%s",affiliationId);
		r.Uri = baseUri + url;

		return r;
	}  
    
}
