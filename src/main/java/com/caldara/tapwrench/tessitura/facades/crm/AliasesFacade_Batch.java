/*
 * Builds unsent batch Request objects for the CRM/Aliases endpoints. Each method records the verb,
 * the URI under the inherited baseUri, the body and the reply class, then returns the object for
 * the caller to submit with others. Every request gets Id 0, ContinueOnError false and the
 * caller's dependsOn list, so ordering comes only through that list.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.Alias;
import com.caldara.tapwrench.tessitura.client.crm.Aliases;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class AliasesFacade_Batch extends FacadeBase {

	 private HashMap<String, String> params;

	 public AliasesFacade_Batch(Context ctx, String tessBaseAdress, HashMap<String, String> headers) {
	        super(tessBaseAdress, headers, ctx); 
   }
    
  	/*GetAll (GET)
    Get (GET)
    Create (POST)
    Update (PUT)
    Delete (DELETE)
    */    
    
	public Request GetAll(String constituentId, String includeAffiliations, ArrayList<DependsOnRequest> dependsOn) {
		
		// Id and ContinueOnError take the same fixed values in every builder here. dependsOn is
		// stored by reference, so later changes to the caller's list show through in the request.
		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = Aliases.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		// Both values are inserted unencoded, so they must already be URL-safe; a null becomes the
		// text "null" in the query.
		String url = String.format("CRM/Aliases/?constituentId=%s&includeAffiliations=%s", constituentId, includeAffiliations);
		r.Uri = baseUri + url;
		
		return r;
	}
	
	
	public Request Get(String aliasId,ArrayList<DependsOnRequest> dependsOn) {

		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = Alias.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		String url = String.format("CRM/Aliases/%s", aliasId);
		r.Uri = baseUri + url;

		return r;
	}
	
	
	public Request Create(Alias data,ArrayList<DependsOnRequest> dependsOn) {

		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = Alias.class;
		r.HttpMethod = "POST";
		// Create sends the Alias to the collection path with no id, and Update puts the id in the
		// path.
		r.Content = data;

		String url = "CRM/Aliases/";
		r.Uri = baseUri + url;

		return r;
	}
	
	public Request Update(String aliasId,Alias data,ArrayList<DependsOnRequest> dependsOn) {
		
		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = Alias.class;
		r.HttpMethod = "PUT";
		r.Content = data;		

		String url = String.format("CRM/Aliases/%s",aliasId);
		r.Uri = baseUri + url;

		return r;

	}
	
	public Request Delete(String aliasId,ArrayList<DependsOnRequest> dependsOn) {
		
		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		// Only Delete names void.class as its reply type.
		r.ReturnClass = void.class; 
		r.HttpMethod = "DELETE";
		r.Content = null;
		
		String url = String.format("CRM/Aliases/%s",aliasId);
		r.Uri = baseUri + url;

		return r;
	}  
    
}
