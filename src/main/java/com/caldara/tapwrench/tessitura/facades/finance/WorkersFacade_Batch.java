/*
 * Describes the same Finance/Workers calls as batch Request objects without sending them. Each
 * method fills a fresh Request with the caller's dependency list, Id 0, ContinueOnError false, the
 * reply class, the HTTP verb, any body and the full URI, then returns it. Nothing is queued here;
 * the caller collects these objects and decides how they are submitted. The list passed in is
 * stored by reference, so later changes to it show up in the request.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.finance.Worker;
import com.caldara.tapwrench.tessitura.client.finance.WorkerSummaries;
import com.caldara.tapwrench.tessitura.client.finance.Workers;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class WorkersFacade_Batch extends FacadeBase {

	private HashMap<String,String> params;

	public WorkersFacade_Batch(Context context, String baseUri, HashMap<String,String> headers) {
		super(baseUri, headers, context);
	}

	
	public Request GetAll(String constituentId, String includeAffiliations, ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		// Each request built here starts with Id 0, so several requests from this class share that
		// Id until the caller changes it.
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = Workers.class;
		newReq.HttpMethod = "GET";	
		newReq.Content = null;	
		
		// Same formatting as the direct facade: the query values or the workerId are inserted as
		// given, and the endpoint is appended to baseUri with no separator, so baseUri needs its
		// trailing slash.
		String endpoint = String.format("Finance/Workers/?constituentId=%s&includeAffiliations=%s", constituentId, includeAffiliations);
		newReq.Uri = baseUri + endpoint;

		
		return newReq;
	}	
	

	
	public Request GetSummaries(String constituentId, String includeAffiliations, ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = WorkerSummaries.class;
		newReq.HttpMethod = "GET";	
		newReq.Content = null;	
		
		String endpoint = String.format("Finance/Workers/Summary?constituentId=%s&includeAffiliations=%s", constituentId, includeAffiliations);
		newReq.Uri = baseUri + endpoint;

		
		return newReq;
	}	
	

	
	public Request Get(String workerId, ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		// Get, Create and Update all record Worker as the class the reply is read into.
		newReq.ReturnClass = Worker.class;
		newReq.HttpMethod = "GET";	
		newReq.Content = null;	
		
		String endpoint = String.format("Finance/Workers/%s", workerId);
		newReq.Uri = baseUri + endpoint;

		
		return newReq;
	}	
	

	
	public Request Create(Worker data,ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = Worker.class;
		newReq.HttpMethod = "POST";	
		// Unlike the GET and DELETE builders, Content holds the caller's Worker object itself, not
		// a copy, so edits made to it before submission are carried along.
		newReq.Content = data;		
		
		newReq.Uri = baseUri + "Finance/Workers/";

		
		return newReq;
	}	
	

	
	public Request Update(String workerId,Worker data,ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		newReq.ReturnClass = Worker.class;
		newReq.HttpMethod = "PUT";	
		newReq.Content = data;		
		
		String endpoint = String.format("Finance/Workers/%s", workerId);
		newReq.Uri = baseUri + endpoint;

		
		return newReq;
	}	
	

	
	public Request Delete(String workerId, ArrayList<DependsOnRequest> DependsOnRequests) {
		// build the request
		Request newReq = new Request();
		newReq.DependsOnRequests = DependsOnRequests;
		newReq.Id = 0;
		newReq.ContinueOnError = false;
		// Delete records void.class as the reply type, where the direct facade uses NoResponse.
		newReq.ReturnClass = void.class;
		newReq.HttpMethod = "DELETE";	
		newReq.Content = null;	
		
		String endpoint = String.format("Finance/Workers/%s", workerId);
		newReq.Uri = baseUri + endpoint;

		
		return newReq;
	}	
	


}
