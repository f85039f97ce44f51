package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ResourceCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.ResourceCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.ResourceCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Each method enqueues its resource-category call on the shared Volley queue at once. The response
 * is delivered to the listener later, not returned.
 */
public class ResourceCategoriesFacade extends FacadeBase {
	private HashMap<String, String> params;

	public ResourceCategoriesFacade(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}

	public void GetAll(
			String maintenanceMode,
			Response.Listener listener
			)
	{
		// maintenanceMode is not encoded; a null becomes the literal "null" in the query.
		String relative = String.format("ReferenceData/ResourceCategories/?maintenanceMode=%s", 
			maintenanceMode);
		// Plain concatenation, so baseUri must end with "/".
		GsonRequest<ResourceCategories> req = new GsonRequest<>(Method.GET, baseUri + relative,
				ResourceCategories.class, headers, listener, this);
		this.volleyQ.add(req);
	}
	
	public void GetSummaries(
			Response.Listener listener
			)
	{
		GsonRequest<ResourceCategorySummaries> req = new GsonRequest<>(Method.GET,
				baseUri + "ReferenceData/ResourceCategories/Summary",
				ResourceCategorySummaries.class, headers, listener, this);
		this.volleyQ.add(req);
	}
	
	public void Get(
			String resCatCode,
			String maintenanceMode,
			Response.Listener listener
			)
	{
		// resCatCode is placed in the path unencoded, so "/" or "?" in a code changes the resource
		// addressed.
		String relative = String.format("ReferenceData/ResourceCategories/%s?maintenanceMode=%s", 
			resCatCode
			,maintenanceMode
			);
		GsonRequest<ResourceCategory> req = new GsonRequest<>(Method.GET, baseUri + relative,
				ResourceCategory.class, headers, listener, this);
		this.volleyQ.add(req);
	}

	public void Create(
			ResourceCategory resourceCategory,
			Response.Listener listener
			)
	{
		GsonRequest<ResourceCategory> req = new GsonRequest<>(Method.POST,
				baseUri + "ReferenceData/ResourceCategories/",
				ResourceCategory.class, headers, listener, this);
		// The body is set before the request is added, because the queue may send it immediately.
		req.setContentObj(ResourceCategory.class, resourceCategory);
		this.volleyQ.add(req);
	}
	
	public void Update(
			String resCatCode,
			ResourceCategory resourceCategory,
			Response.Listener listener
			)
	{
		String relative = String.format("ReferenceData/ResourceCategories/%s", 
			resCatCode
			);
		GsonRequest<ResourceCategory> req = new GsonRequest<>(Method.PUT, baseUri + relative,
				ResourceCategory.class, headers, listener, this);
		req.setContentObj(ResourceCategory.class, resourceCategory);
		this.volleyQ.add(req);
	}
	
	public void Delete(
			String resCatCode,
			Response.Listener listener
			)
	{
		String relative = String.format("ReferenceData/ResourceCategories/%s", 
			resCatCode
			);
		// Deletes expect no entity back, hence NoResponse as the parse type.
		GsonRequest<NoResponse> req = new GsonRequest<>(Method.DELETE, baseUri + relative,
				NoResponse.class, headers, listener, this);
		this.volleyQ.add(req);
	}
	
}
