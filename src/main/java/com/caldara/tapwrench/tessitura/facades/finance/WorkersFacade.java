/*
 * Sends worker requests under the Finance/Workers path. Each method formats an endpoint from its
 * arguments, appends it to the inherited baseUri, and wraps it in a GsonRequest that names the
 * class the reply is parsed into. It then adds the request to the inherited volleyQ. Results reach
 * the caller only through the listener given to each call, and the headers map from the
 * constructor goes out with every request.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.finance.Worker;
import com.caldara.tapwrench.tessitura.client.finance.WorkerSummaries;
import com.caldara.tapwrench.tessitura.client.finance.Workers;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class WorkersFacade extends FacadeBase {

	private HashMap<String,String> params;

	/**
	 * The context, base URI and headers are handed to FacadeBase, which supplies the baseUri,
	 * headers and volleyQ fields the methods below use.
	 */
	public WorkersFacade(Context context, String baseUri, HashMap<String,String> headers) {
		super(baseUri, headers, context);
	}

	

	
	public void GetAll(String constituentId, String includeAffiliations, Response.Listener listener) {
		// Both values go into the query string as given, so constituentId 42 and
		// includeAffiliations true give
		// Finance/Workers/?constituentId=42&includeAffiliations=true. The endpoint is joined to
		// baseUri with no separator, so baseUri needs its trailing slash, and a null argument is
		// printed as null.
		String endpoint = String.format("Finance/Workers/?constituentId=%s&includeAffiliations=%s", constituentId, includeAffiliations);
		GsonRequest<Workers> request = new GsonRequest<Workers>(
				Request.Method.GET, 
				baseUri + endpoint, 
				Workers.class, 
				this.headers, 
				listener, 
				this);
		volleyQ.add(request);
	}	
	

	
	public void GetSummaries(String constituentId, String includeAffiliations, Response.Listener listener) {
		String endpoint = String.format("Finance/Workers/Summary?constituentId=%s&includeAffiliations=%s", constituentId, includeAffiliations);
		GsonRequest<WorkerSummaries> request = new GsonRequest<WorkerSummaries>(
				Request.Method.GET, 
				baseUri + endpoint, 
				WorkerSummaries.class, 
				this.headers, 
				listener, 
				this);
		volleyQ.add(request);
	}	
	

	
	public void Get(String workerId, Response.Listener listener) {
		String endpoint = String.format("Finance/Workers/%s", workerId);
		GsonRequest<Worker> request = new GsonRequest<Worker>(
				Request.Method.GET, 
				baseUri + endpoint, 
				Worker.class, 
				this.headers, 
				listener, 
				this);
		volleyQ.add(request);
	}	
	

	
	public void Create(Worker data, Response.Listener listener) {
		String endpoint = "Finance/Workers/";
		GsonRequest<Worker> request = new GsonRequest<Worker>(
				Request.Method.POST, 
				baseUri + endpoint, 
				Worker.class, 
				this.headers, 
				listener, 
				this);
		// The new worker is attached as the body before the request is added to the queue, and the
		// reply is parsed back as a Worker.
		request.setContentObj(Worker.class,data);
		volleyQ.add(request);
	}	
	

	
	public void Update(String workerId,Worker data, Response.Listener listener) {
		String endpoint = String.format("Finance/Workers/%s", workerId);
		GsonRequest<Worker> request = new GsonRequest<Worker>(
				Request.Method.PUT, 
				baseUri + endpoint, 
				Worker.class, 
				this.headers, 
				listener, 
				this);
		request.setContentObj(Worker.class,data);
		volleyQ.add(request);
	}	
	

	
	public void Delete(String workerId, Response.Listener listener) {
		String endpoint = String.format("Finance/Workers/%s", workerId);
		// Delete reads the reply as NoResponse rather than as a Worker.
		GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(
				Request.Method.DELETE, 
				baseUri + endpoint, 
				NoResponse.class, 
				this.headers, 
				listener, 
				this);
		volleyQ.add(request);
	}	
	


}
