/*
 * Builds unsent request descriptors for the CRM/Addresses endpoints so that several calls can be
 * submitted together; nothing here does network I/O. Each method fills a new Request with the HTTP
 * verb, the target URI, an optional body and the class the reply should be read as, then returns
 * it to the caller. Every request gets Id 0, ContinueOnError false and the caller's dependsOn
 * list, so any ordering between requests is expressed only through that list.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.Address;
import com.caldara.tapwrench.tessitura.client.crm.Addresses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class AddressesFacade_Batch extends FacadeBase {

	 private HashMap<String, String> params;

	 public AddressesFacade_Batch(Context ctx, String tessBaseAdress, HashMap<String, String> headers) {
	        super(tessBaseAdress, headers, ctx); 
     }
    
  	/*GetAll (GET)
    Get (GET)
    Create (POST)
    Update (PUT)
    Delete (DELETE)
    */    
    
	public Request GetAll(String constituentId, String includeAffiliations, String primaryOnly, String includeFromAffiliations, ArrayList<DependsOnRequest> dependsOn) {
		
		// The query values go in through %s without encoding, so a null argument becomes the text
		// "null" and values holding & or spaces must already be URL-safe. For example,
		// constituentId "17", includeAffiliations "true", primaryOnly "false" and
		// includeFromAffiliations "false" give
		// "CRM/Addresses/?constituentId=17&includeAffiliations=true&primaryOnly=false&includeFromAffiliations=false".
		Request r = new Request();
		// The caller's list object is stored by reference, not copied, so later edits to that list
		// change this request's dependencies too.
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = Addresses.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		String url = String.format("CRM/Addresses/?constituentId=%s&includeAffiliations=%s&primaryOnly=%s&includeFromAffiliations=%s", constituentId, includeAffiliations, primaryOnly, includeFromAffiliations);
		// baseUri is inherited from FacadeBase and joined with no separator, so any slash before
		// "CRM/" must already end baseUri.
		r.Uri = baseUri + url;
		
		return r;
	}
	
	
	public Request Get(String addressId,ArrayList<DependsOnRequest> dependsOn) {

		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = Address.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		String url = String.format("CRM/Addresses/%s", addressId);
		r.Uri = baseUri + url;

		return r;
	}
	
	
	public Request Create(Address data,ArrayList<DependsOnRequest> dependsOn) {

		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = Address.class;
		r.HttpMethod = "POST";
		r.Content = data;

		String url = "CRM/Addresses/";
		r.Uri = baseUri + url;

		return r;
	}
	
	public Request Update(String addressId,Address data,ArrayList<DependsOnRequest> dependsOn) {
		
		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		r.ReturnClass = Address.class;
		r.HttpMethod = "PUT";
		r.Content = data;		

		String url = String.format("CRM/Addresses/%s",addressId);
		r.Uri = baseUri + url;

		return r;

	}
	
	public Request Delete(String addressId,ArrayList<DependsOnRequest> dependsOn) {
		
		Request r = new Request();
		r.DependsOnRequests = dependsOn;
		r.Id=0;
		r.ContinueOnError = false;
		// Delete names void.class as its reply type, while every other builder here names an
		// address type.
		r.ReturnClass = void.class; 
		r.HttpMethod = "DELETE";
		r.Content = null;
		
		String url = String.format("CRM/Addresses/%s",addressId);
		r.Uri = baseUri + url;

		return r;
	}  
    
}
