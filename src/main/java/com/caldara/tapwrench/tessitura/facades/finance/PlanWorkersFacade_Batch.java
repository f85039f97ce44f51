/*
 * Builds request descriptors for the plan-worker endpoints without sending them. Each method fills
 * a client Request with the dependency list, Id 0, ContinueOnError false, the expected return
 * class, the HTTP method as a string, an optional body and the full URI, then returns it. The
 * paths match the ones PlanWorkersFacade formats. Nothing in this class queues or sends the
 * request.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.finance.PlanWorker;
import com.caldara.tapwrench.tessitura.client.finance.PlanWorkers;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PlanWorkersFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;
			
	public PlanWorkersFacade_Batch(Context ctx, String uri, HashMap<String, String> headers)
	{
		super(uri, headers, ctx);
	}
	
	public Request GetAll(String planId, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		// The caller's list is assigned by reference, not copied, so later changes to that list
		// show up in this request, and a null list stays null.
		req.DependsOnRequests = dependencies;
		// Every builder here sets Id to 0 and ContinueOnError to false; nothing in this class
		// assigns other values.
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PlanWorkers.class;
		req.HttpMethod = "GET";
		req.Content = null;
		String relativeUrl = String.format("Finance/PlanWorkers/?planId=%s", planId);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request Get(String id, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PlanWorker.class;
		req.HttpMethod = "GET";
		req.Content = null;
		String relativeUrl = String.format("Finance/PlanWorkers/%s", id);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request Create(PlanWorker content, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PlanWorker.class;
		req.HttpMethod = "POST";
		// The PlanWorker object is stored as Content without a copy, so later edits to it show in
		// this request.
		req.Content = content;
		// No specifier in the format, so the empty argument is dropped and the URI is baseUri +
		// "Finance/PlanWorkers/".
		String relativeUrl = String.format("Finance/PlanWorkers/", "");
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request Update(String id, PlanWorker content, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PlanWorker.class;
		req.HttpMethod = "PUT";
		req.Content = content;
		String relativeUrl = String.format("Finance/PlanWorkers/%s", id);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request Delete(String id, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		// Delete records void.class as its return class and leaves Content null, where
		// PlanWorkersFacade.Delete uses NoResponse.
		req.ReturnClass = void.class;
		req.HttpMethod = "DELETE";
		req.Content = null;
		String relativeUrl = String.format("Finance/PlanWorkers/%s", id);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
}
