/*
 * Sends phone indicator reference data calls at once through Volley: list, summaries, single item,
 * create, update and delete. Each method builds a relative path and wraps baseUri plus that path
 * in a GsonRequest typed to the expected model. It passes the inherited headers, the caller's
 * listener and this facade, and adds the request to the inherited volleyQ. None of the methods
 * returns a result; data comes back later through the listener. Create and Update attach their
 * body with setContentObj before queuing.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PhoneIndicator;
import com.caldara.tapwrench.tessitura.client.referencedata.PhoneIndicatorSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PhoneIndicators;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PhoneIndicatorsFacade extends FacadeBase {

    private HashMap<String, String> params;

    public PhoneIndicatorsFacade(Context ctxt, String baseUri, HashMap<String, String> params) {
        super(baseUri, params, ctxt);
    }

    
	public void GetAll(String maintenanceMode, Response.Listener listener)
	{
		// Only maintenanceMode goes into the query, as given: with baseUri B/ and M the URL is
		// B/ReferenceData/PhoneIndicators/?maintenanceMode=M, which also shows baseUri must end
		// with a slash.
		String path = String.format("ReferenceData/PhoneIndicators/?maintenanceMode=%s", maintenanceMode);
		// The facade passes itself as the final constructor argument, so it fills that role for
		// every request it makes.
		GsonRequest<PhoneIndicators> gsonReq =  new GsonRequest<PhoneIndicators>(Request.Method.GET, this.baseUri + path, PhoneIndicators.class, this.headers, listener, this);
		// The method returns right after queuing; Volley runs the request on its own threads.
		volleyQ.add(gsonReq);
	}

	public void GetSummaries(Response.Listener listener)
	{
		String path = String.format("ReferenceData/PhoneIndicators/Summary");
		GsonRequest<PhoneIndicatorSummaries> gsonReq =  new GsonRequest<PhoneIndicatorSummaries>(Request.Method.GET, this.baseUri + path, PhoneIndicatorSummaries.class, this.headers, listener, this);
		volleyQ.add(gsonReq);
	}

	public void Get(String PhoneIndicator, String fields, Response.Listener listener)
	{
		String path = String.format("ReferenceData/PhoneIndicators/%s", PhoneIndicator,fields);
		GsonRequest<PhoneIndicator> gsonReq =  new GsonRequest<PhoneIndicator>(Request.Method.GET, this.baseUri + path, PhoneIndicator.class, this.headers, listener, this);
		volleyQ.add(gsonReq);
	}

	public void Create(PhoneIndicator newPhoneIndicator, Response.Listener listener)
	{
		String path = String.format("ReferenceData/PhoneIndicators/");
        GsonRequest<PhoneIndicator> gsonReq =  new GsonRequest<PhoneIndicator>(Request.Method.POST, this.baseUri + path, PhoneIndicator.class, this.headers, listener, this);
        // The body object and its class are attached before add, so the request is complete when
        // it enters the queue.
        gsonReq.setContentObj(PhoneIndicator.class, newPhoneIndicator);
		volleyQ.add(gsonReq);
	}

	public void Update(String id, PhoneIndicator PhoneIndicator, Response.Listener listener)
	{
		String path = String.format("ReferenceData/PhoneIndicators/%s", id);
        GsonRequest<PhoneIndicator> gsonReq =  new GsonRequest<PhoneIndicator>(Request.Method.PUT, this.baseUri + path, PhoneIndicator.class, this.headers, listener, this);
        // Here PhoneIndicator is the parameter, yet PhoneIndicator.class still means the model
        // type, because a class literal always names a type.
        gsonReq.setContentObj(PhoneIndicator.class, PhoneIndicator);
		volleyQ.add(gsonReq);
	}

    
	public void Delete(String id, Response.Listener listener)
	{
		String path = String.format("ReferenceData/PhoneIndicators/%s", id);
        // Typed to NoResponse because a delete brings back no model to decode.
        GsonRequest<NoResponse> gsonReq =  new GsonRequest<NoResponse>(Request.Method.DELETE, this.baseUri + path, NoResponse.class, this.headers, listener, this);
		volleyQ.add(gsonReq);
	}

}
