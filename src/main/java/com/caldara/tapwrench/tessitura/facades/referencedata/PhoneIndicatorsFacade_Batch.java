/*
 * Prepares batch request descriptions for the phone indicator endpoints without sending them. It
 * builds the same six operations as the Volley facade: list, summaries, single item, create,
 * update and delete. Each method starts from a new Request, records the caller's dependencies, Id
 * 0, ContinueOnError false, the verb, the body and the response class. It then sets Uri to baseUri
 * plus a relative path. The caller must collect the returned objects and submit them elsewhere;
 * the class keeps no state of its own beyond what FacadeBase holds.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PhoneIndicator;
import com.caldara.tapwrench.tessitura.client.referencedata.PhoneIndicatorSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PhoneIndicators;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PhoneIndicatorsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public PhoneIndicatorsFacade_Batch(Context ctxt, String baseUri, HashMap<String, String> params) {
        super(baseUri, params, ctxt);
    }

    
	public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		// The list is assigned by reference, so editing it after this call also edits the
		// request's dependencies.
		req.DependsOnRequests = parentIDs;
		// Every request built in this class gets Id 0 and ContinueOnError false, and none of these
		// methods changes them later.
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PhoneIndicators.class;
		req.HttpMethod = "GET";
		req.Content = null;
		
		// With baseUri B/ and maintenanceMode M the Uri becomes
		// B/ReferenceData/PhoneIndicators/?maintenanceMode=M; M is not encoded here.
		String path = String.format("ReferenceData/PhoneIndicators/?maintenanceMode=%s", maintenanceMode);
		req.Uri = this.baseUri + path;
		
		return req;
	}

	public Request GetSummaries( ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PhoneIndicatorSummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;
		
		String path = String.format("ReferenceData/PhoneIndicators/Summary");
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

	public Request Get(String PhoneIndicator, String fields, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		// A null PhoneIndicator argument is formatted as the text null, producing
		// B/ReferenceData/PhoneIndicators/null.
		req.ReturnClass = PhoneIndicator.class;
		req.HttpMethod = "GET";
		req.Content = null;
		
		String path = String.format("ReferenceData/PhoneIndicators/%s", PhoneIndicator,fields);
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

	public Request Create(PhoneIndicator newPhoneIndicator, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PhoneIndicator.class;
		req.HttpMethod = "POST";
		// The caller's object is stored directly as the body rather than copied.
		req.Content = newPhoneIndicator;
		
		String path = String.format("ReferenceData/PhoneIndicators/");
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

	public Request Update(String id, PhoneIndicator PhoneIndicator, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PhoneIndicator.class;
		req.HttpMethod = "PUT";
		// Content receives the parameter named PhoneIndicator, while ReturnClass above uses the
		// model type of the same name.
		req.Content = PhoneIndicator;
		
		String path = String.format("ReferenceData/PhoneIndicators/%s", id);
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

    
	public Request Delete(String id, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		// No model comes back from a delete, so the response class is void.class.
		req.ReturnClass = void.class;
		req.HttpMethod = "DELETE";
		req.Content = null;
		
		String path = String.format("ReferenceData/PhoneIndicators/%s", id);
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

}
