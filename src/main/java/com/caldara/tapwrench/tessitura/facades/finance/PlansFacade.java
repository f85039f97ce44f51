/*
 * Sends plan REST calls asynchronously. Each call becomes a GsonRequest on a Finance/Plans path,
 * with the inherited headers and the expected response class, and is added to the inherited
 * volleyQ. Create and Update attach the Plan as the body before queuing, while GetAll, Get and
 * Delete send none. Results come back only through the listener argument.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.finance.Plan;
import com.caldara.tapwrench.tessitura.client.finance.Plans;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PlansFacade extends FacadeBase {
	private HashMap<String, String> params;
			
	public PlansFacade(Context ctx, String uri, HashMap<String, String> headers)
	{
		super(uri, headers, ctx);
	}
	
	/**
	 * All nine filters go into the query string in a fixed order, whether set or not, and
	 * String.format writes a null as the text null. For example, constituentId "7" with the rest
	 * null gives ?constituentId=7&campaignId=null and so on up to listId=null. Values are inserted
	 * as given, without URL encoding.
	 */
	public void GetAll(String constituentId,String campaignId,String fundId,String onlyNullFund,String contributionDesignationId,String workerId,String includeAffiliations,String includeAssociates,String listId, Response.Listener<Plans> callback) {
		String relativeUrl = String.format("Finance/Plans/?constituentId=%s&campaignId=%s&fundId=%s&onlyNullFund=%s&contributionDesignationId=%s&workerId=%s&includeAffiliations=%s&includeAssociates=%s&listId=%s", constituentId,campaignId,fundId,onlyNullFund,contributionDesignationId,workerId,includeAffiliations,includeAssociates,listId);
		GsonRequest<Plans> req = new GsonRequest<Plans>(Request.Method.GET, baseUri + relativeUrl, Plans.class, headers, callback, this);
		volleyQ.add(req);
	}
	
	public void Get(String id, Response.Listener<Plan> callback) {
		String relativeUrl = String.format("Finance/Plans/%s", id);
		GsonRequest<Plan> req = new GsonRequest<Plan>(Request.Method.GET, baseUri + relativeUrl, Plan.class, headers, callback, this);
		volleyQ.add(req);
	}
	
	public void Create(Plan content, Response.Listener<Plan> callback) {
		// The empty argument has no matching specifier and is ignored, so the POST targets
		// Finance/Plans/.
		String relativeUrl = String.format("Finance/Plans/", "");
		GsonRequest<Plan> req = new GsonRequest<Plan>(Request.Method.POST, baseUri + relativeUrl, Plan.class, headers, callback, this);
		req.setContentObj(Plan.class, content);
		volleyQ.add(req);
	}
	
	public void Update(String id, Plan content, Response.Listener<Plan> callback) {
		String relativeUrl = String.format("Finance/Plans/%s", id);
		GsonRequest<Plan> req = new GsonRequest<Plan>(Request.Method.PUT, baseUri + relativeUrl, Plan.class, headers, callback, this);
		// The same Plan type is used for the body and for the expected response.
		req.setContentObj(Plan.class, content);
		volleyQ.add(req);
	}
	
	/**
	 * Delete's listener is typed NoResponse.
	 */
	public void Delete(String id, Response.Listener<NoResponse> callback) {
		String relativeUrl = String.format("Finance/Plans/%s", id);
		GsonRequest<NoResponse> req = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + relativeUrl, NoResponse.class, headers, callback, this);
		volleyQ.add(req);
	}
}
