package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.RelationshipCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.RelationshipCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.RelationshipCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Each method enqueues its call on the shared Volley queue straight away. Results reach the given
 * listener asynchronously; nothing is returned.
 */
public class RelationshipCategoriesFacade extends FacadeBase {
	private HashMap<String, String> params;

	public RelationshipCategoriesFacade(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}

	public void GetAll(
			String maintenanceMode,
			Response.Listener listener
			)
	{
		// maintenanceMode goes into the query unencoded; a null value becomes the literal "null".
		String relative = String.format("ReferenceData/RelationshipCategories/?maintenanceMode=%s", 
			maintenanceMode);
		// baseUri is prefixed directly, so it must end with "/".
		GsonRequest<RelationshipCategories> req = new GsonRequest<>(Method.GET, baseUri + relative,
				RelationshipCategories.class, headers, listener, this);
		this.volleyQ.add(req);
	}
	
	public void GetSummaries(
			Response.Listener listener
			)
	{
		GsonRequest<RelationshipCategorySummaries> req = new GsonRequest<>(Method.GET,
				baseUri + "ReferenceData/RelationshipCategories/Summary",
				RelationshipCategorySummaries.class, headers, listener, this);
		this.volleyQ.add(req);
	}
	
	public void Get(
			String relationshipCatCode,
			String maintenanceMode,
			Response.Listener listener
			)
	{
		// The code fills a path segment without encoding, so a code containing "/" or "?" points
		// the request at a different URL.
		String relative = String.format("ReferenceData/RelationshipCategories/%s?maintenanceMode=%s", 
			relationshipCatCode
			,maintenanceMode
			);
		GsonRequest<RelationshipCategory> req = new GsonRequest<>(Method.GET, baseUri + relative,
				RelationshipCategory.class, headers, listener, this);
		this.volleyQ.add(req);
	}

	public void Create(
			RelationshipCategory relationshipCategory,
			Response.Listener listener
			)
	{
		GsonRequest<RelationshipCategory> req = new GsonRequest<>(Method.POST,
				baseUri + "ReferenceData/RelationshipCategories/",
				RelationshipCategory.class, headers, listener, this);
		// The body is attached before the request is queued, because the queue may dispatch it on
		// another thread as soon as it is added.
		req.setContentObj(RelationshipCategory.class, relationshipCategory);
		this.volleyQ.add(req);
	}
	
	public void Update(
			String relationshipCatCode,
			RelationshipCategory relationshipCategory,
			Response.Listener listener
			)
	{
		String relative = String.format("ReferenceData/RelationshipCategories/%s", 
			relationshipCatCode
			);
		GsonRequest<RelationshipCategory> req = new GsonRequest<>(Method.PUT, baseUri + relative,
				RelationshipCategory.class, headers, listener, this);
		req.setContentObj(RelationshipCategory.class, relationshipCategory);
		this.volleyQ.add(req);
	}
	
	public void Delete(
			String relationshipCatCode,
			Response.Listener listener
			)
	{
		String relative = String.format("ReferenceData/RelationshipCategories/%s", 
			relationshipCatCode
			);
		// A delete is parsed as NoResponse because no entity body is expected back.
		GsonRequest<NoResponse> req = new GsonRequest<>(Method.DELETE, baseUri + relative,
				NoResponse.class, headers, listener, this);
		this.volleyQ.add(req);
	}
	
}
