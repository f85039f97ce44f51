package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.SalesLayoutButtonType;
import com.caldara.tapwrench.tessitura.client.referencedata.SalesLayoutButtonTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SalesLayoutButtonTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Enqueues sales-layout-button-type calls on the shared Volley queue at once. The listener
 * receives the parsed result asynchronously.
 */
public class SalesLayoutButtonTypesFacade extends FacadeBase {
	private HashMap<String, String> params;

	public SalesLayoutButtonTypesFacade(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}

	public void GetAll(
			String maintenanceMode,
			Response.Listener listener
			)
	{
		// maintenanceMode goes into the query unencoded; a null value becomes the literal "null".
		String relative = String.format("ReferenceData/SalesLayoutButtonTypes/?maintenanceMode=%s", 
			maintenanceMode);
		// Plain concatenation, so baseUri must end with "/".
		GsonRequest<SalesLayoutButtonTypes> req = new GsonRequest<>(Method.GET, baseUri + relative,
				SalesLayoutButtonTypes.class, headers, listener, this);
		this.volleyQ.add(req);
	}
	
	public void GetSummaries(
			Response.Listener listener
			)
	{
		GsonRequest<SalesLayoutButtonTypeSummaries> req = new GsonRequest<>(Method.GET,
				baseUri + "ReferenceData/SalesLayoutButtonTypes/Summary",
				SalesLayoutButtonTypeSummaries.class, headers, listener, this);
		this.volleyQ.add(req);
	}
	
	public void Get(
			String slbtCode,
			String maintenanceMode,
			Response.Listener listener
			)
	{
		// slbtCode fills a path segment without encoding, so "/" or "?" in it changes the resource
		// addressed.
		String relative = String.format("ReferenceData/SalesLayoutButtonTypes/%s?maintenanceMode=%s", 
			slbtCode
			,maintenanceMode
			);
		GsonRequest<SalesLayoutButtonType> req = new GsonRequest<>(Method.GET, baseUri + relative,
				SalesLayoutButtonType.class, headers, listener, this);
		this.volleyQ.add(req);
	}

	public void Create(
			SalesLayoutButtonType salesLayoutButtonType,
			Response.Listener listener
			)
	{
		GsonRequest<SalesLayoutButtonType> req = new GsonRequest<>(Method.POST,
				baseUri + "ReferenceData/SalesLayoutButtonTypes/",
				SalesLayoutButtonType.class, headers, listener, this);
		// The body is attached before the request is added, because the queue may send it on
		// another thread right away.
		req.setContentObj(SalesLayoutButtonType.class, salesLayoutButtonType);
		this.volleyQ.add(req);
	}
	
	public void Update(
			String slbtCode,
			SalesLayoutButtonType salesLayoutButtonType,
			Response.Listener listener
			)
	{
		String relative = String.format("ReferenceData/SalesLayoutButtonTypes/%s", 
			slbtCode
			);
		// Update uses the same path as Delete but sends PUT with a body.
		GsonRequest<SalesLayoutButtonType> req = new GsonRequest<>(Method.PUT, baseUri + relative,
				SalesLayoutButtonType.class, headers, listener, this);
		req.setContentObj(SalesLayoutButtonType.class, salesLayoutButtonType);
		this.volleyQ.add(req);
	}
	
	public void Delete(
			String slbtCode,
			Response.Listener listener
			)
	{
		String relative = String.format("ReferenceData/SalesLayoutButtonTypes/%s", 
			slbtCode
			);
		// Deletes return no entity, so the response is parsed as NoResponse.
		GsonRequest<NoResponse> req = new GsonRequest<>(Method.DELETE, baseUri + relative,
				NoResponse.class, headers, listener, this);
		this.volleyQ.add(req);
	}
	
}
