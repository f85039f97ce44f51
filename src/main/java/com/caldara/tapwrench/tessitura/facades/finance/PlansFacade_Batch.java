/*
 * Builds unsent Request descriptors for the Finance/Plans endpoints, one per operation, mirroring
 * the paths and parameters of PlansFacade. Each builder fills the same fields in the same way: the
 * caller's dependency list, Id 0, ContinueOnError false, the return class, the method name as a
 * string, the body or null, and baseUri joined to the formatted path. Nothing is queued here; the
 * built object is returned to the caller.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.finance.Plan;
import com.caldara.tapwrench.tessitura.client.finance.Plans;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PlansFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;
			
	public PlansFacade_Batch(Context ctx, String uri, HashMap<String, String> headers)
	{
		super(uri, headers, ctx);
	}
	
	public Request GetAll(String constituentId,String campaignId,String fundId,String onlyNullFund,String contributionDesignationId,String workerId,String includeAffiliations,String includeAssociates,String listId, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		// The dependency list is kept by reference, so a null list stays null and later edits to
		// it show here.
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Plans.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// Same nine-filter query as PlansFacade.GetAll: every key is always written, a null value
		// becomes the text null, and values are not URL encoded.
		String relativeUrl = String.format("Finance/Plans/?constituentId=%s&campaignId=%s&fundId=%s&onlyNullFund=%s&contributionDesignationId=%s&workerId=%s&includeAffiliations=%s&includeAssociates=%s&listId=%s", constituentId,campaignId,fundId,onlyNullFund,contributionDesignationId,workerId,includeAffiliations,includeAssociates,listId);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request Get(String id, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Plan.class;
		req.HttpMethod = "GET";
		req.Content = null;
		String relativeUrl = String.format("Finance/Plans/%s", id);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request Create(Plan content, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Plan.class;
		req.HttpMethod = "POST";
		// The Plan object is stored, not copied, so later edits to it show in this request.
		req.Content = content;
		// The format has no specifier, so the empty argument is ignored.
		String relativeUrl = String.format("Finance/Plans/", "");
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request Update(String id, Plan content, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Plan.class;
		req.HttpMethod = "PUT";
		req.Content = content;
		String relativeUrl = String.format("Finance/Plans/%s", id);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
	
	public Request Delete(String id, ArrayList<DependsOnRequest> dependencies) {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		// Delete records void.class as its return class and leaves Content null.
		req.ReturnClass = void.class;
		req.HttpMethod = "DELETE";
		req.Content = null;
		String relativeUrl = String.format("Finance/Plans/%s", id);
		req.Uri = baseUri + relativeUrl;
		return req;
	}
}
