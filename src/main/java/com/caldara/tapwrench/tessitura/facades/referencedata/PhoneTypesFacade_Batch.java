/*
 * Prepares batch request descriptions for the phone type endpoints and returns them without
 * sending. Each method creates a Request and records the caller's dependency list, Id 0,
 * ContinueOnError false, the HTTP verb, the body and the response class. It then sets Uri by
 * appending a relative path to the inherited baseUri. The caller gathers the returned objects and
 * submits them itself; this class sends nothing and keeps no state of its own.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PhoneType;
import com.caldara.tapwrench.tessitura.client.referencedata.PhoneTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PhoneTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PhoneTypesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public PhoneTypesFacade_Batch(Context ctxt, String baseUri, HashMap<String, String> params) {
        super(baseUri, params, ctxt);
    }

    
	public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		// The caller's list is kept by reference, so later edits to it also change this request.
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PhoneTypes.class;
		req.HttpMethod = "GET";
		req.Content = null;
		
		// Uri.encode protects the filter: "a b&c" becomes a%20b%26c, giving
		// B/ReferenceData/PhoneTypes/?filter=a%20b%26c&maintenanceMode=M. maintenanceMode must
		// already be query-safe, and baseUri must end with a slash.
		String path = String.format("ReferenceData/PhoneTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter),maintenanceMode);
		req.Uri = this.baseUri + path;
		
		return req;
	}

	public Request GetSummaries( ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PhoneTypeSummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;
		
		String path = String.format("ReferenceData/PhoneTypes/Summary");
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

	public Request Get(String PhoneType, String fields, String baseVersion, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		// The single item comes back as PhoneType, while GetAll and GetSummaries record their own
		// list classes.
		req.ReturnClass = PhoneType.class;
		req.HttpMethod = "GET";
		req.Content = null;
		
		String path = String.format("ReferenceData/PhoneTypes/%s", PhoneType,fields,baseVersion);
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

	public Request Create(PhoneType newPhoneType, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PhoneType.class;
		req.HttpMethod = "POST";
		// The new object is stored directly as the body, without a copy.
		req.Content = newPhoneType;
		
		String path = String.format("ReferenceData/PhoneTypes/");
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

	public Request Update(String id, PhoneType PhoneType, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PhoneType.class;
		req.HttpMethod = "PUT";
		// Content gets the PhoneType parameter, while ReturnClass above names the model type with
		// the same name.
		req.Content = PhoneType;
		
		String path = String.format("ReferenceData/PhoneTypes/%s", id);
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

    
	public Request Delete(String id, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		// A delete returns no model, hence void.class.
		req.ReturnClass = void.class;
		req.HttpMethod = "DELETE";
		req.Content = null;
		
		String path = String.format("ReferenceData/PhoneTypes/%s", id);
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

}
