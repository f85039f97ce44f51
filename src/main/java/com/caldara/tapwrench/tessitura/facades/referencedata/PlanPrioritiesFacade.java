/*
 * Sends plan priority reference data calls through Volley as each method runs. Every method builds
 * a relative path, wraps baseUri plus that path in a GsonRequest typed to the expected model, and
 * supplies the inherited headers, the caller's listener and this facade. It then adds the request
 * to the inherited volleyQ and returns without a value. Results reach the caller only through the
 * listener. Create and Update set their body before the request is queued.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanPriorities;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanPriority;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanPrioritySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PlanPrioritiesFacade extends FacadeBase {

    private HashMap<String, String> params;

    public PlanPrioritiesFacade(Context ctxt, String baseUri, HashMap<String, String> params) {
        super(baseUri, params, ctxt);
    }

    
	public void GetAll(String filter, String maintenanceMode, Response.Listener listener)
	{
		// filter is passed through Uri.encode, so "a b&c" becomes a%20b%26c and cannot add a stray
		// parameter; the URL is
		// B/ReferenceData/PlanPriorities/?filter=a%20b%26c&maintenanceMode=M. maintenanceMode goes
		// in as given.
		String path = String.format("ReferenceData/PlanPriorities/?filter=%s&maintenanceMode=%s", Uri.encode(filter),maintenanceMode);
		GsonRequest<PlanPriorities> gsonReq =  new GsonRequest<PlanPriorities>(Request.Method.GET, this.baseUri + path, PlanPriorities.class, this.headers, listener, this);
		// Queuing only schedules the request; the method returns before any response arrives.
		volleyQ.add(gsonReq);
	}

	public void GetSummaries(Response.Listener listener)
	{
		String path = String.format("ReferenceData/PlanPriorities/Summary");
		GsonRequest<PlanPrioritySummaries> gsonReq =  new GsonRequest<PlanPrioritySummaries>(Request.Method.GET, this.baseUri + path, PlanPrioritySummaries.class, this.headers, listener, this);
		volleyQ.add(gsonReq);
	}

	public void Get(String PlanPriority, String fields, String baseVersion, Response.Listener listener)
	{
		// A null PlanPriority argument becomes the text null in the path, giving
		// B/ReferenceData/PlanPriorities/null.
		String path = String.format("ReferenceData/PlanPriorities/%s", PlanPriority,fields,baseVersion);
		GsonRequest<PlanPriority> gsonReq =  new GsonRequest<PlanPriority>(Request.Method.GET, this.baseUri + path, PlanPriority.class, this.headers, listener, this);
		volleyQ.add(gsonReq);
	}

	public void Create(PlanPriority newPlanPriority, Response.Listener listener)
	{
		String path = String.format("ReferenceData/PlanPriorities/");
        GsonRequest<PlanPriority> gsonReq =  new GsonRequest<PlanPriority>(Request.Method.POST, this.baseUri + path, PlanPriority.class, this.headers, listener, this);
        // The body and its class are attached before add, so the request is complete when it
        // enters the queue.
        gsonReq.setContentObj(PlanPriority.class, newPlanPriority);
		volleyQ.add(gsonReq);
	}

	public void Update(String id, PlanPriority PlanPriority, Response.Listener listener)
	{
		String path = String.format("ReferenceData/PlanPriorities/%s", id);
        GsonRequest<PlanPriority> gsonReq =  new GsonRequest<PlanPriority>(Request.Method.PUT, this.baseUri + path, PlanPriority.class, this.headers, listener, this);
        // The parameter named PlanPriority is the body here, while PlanPriority.class still means
        // the model type.
        gsonReq.setContentObj(PlanPriority.class, PlanPriority);
		volleyQ.add(gsonReq);
	}

    
	public void Delete(String id, Response.Listener listener)
	{
		String path = String.format("ReferenceData/PlanPriorities/%s", id);
        // Typed to NoResponse because a delete returns no model.
        GsonRequest<NoResponse> gsonReq =  new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + path, NoResponse.class, this.headers, listener, this);
		volleyQ.add(gsonReq);
	}

}
