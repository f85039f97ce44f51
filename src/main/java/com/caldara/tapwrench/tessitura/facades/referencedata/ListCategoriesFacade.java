/*
 * Sends list-category reference data requests through Volley, one method per operation on the
 * ReferenceData/ListCategories resource. Each method builds a path and appends it to the inherited
 * baseUri. It wraps that URI in a GsonRequest with the inherited headers and the class the JSON
 * reply is parsed into, then adds it to the shared volleyQ. Results arrive later through the
 * caller's listener, so no method returns anything. Paths carry no leading slash, so baseUri must
 * end with one.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Request.Method;
import com.android.volley.Response.Listener;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ListCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.ListCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.ListCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ListCategoriesFacade extends FacadeBase
{
	private HashMap<String, String> params;

	/**
	 * Arguments reach FacadeBase in a different order than they arrive here; every method below
	 * reads the baseUri, headers and volleyQ it holds.
	 */
	public ListCategoriesFacade(Context context, String baseUri, HashMap<String, String> headers)
	{
		super(baseUri, headers, context);
	}	

	public void GetAll(String maintenanceMode, Listener<ListCategories> responseListener)
	{
		// With maintenanceMode "true" the path is
		// ReferenceData/ListCategories/?maintenanceMode=true; a null value is formatted as the
		// text "null".
		String uri = String.format("ReferenceData/ListCategories/?maintenanceMode=%s", maintenanceMode);
		Request<?> request = new GsonRequest<ListCategories>(Method.GET, this.baseUri + uri, ListCategories.class, this.headers, responseListener, this);
		volleyQ.add(request);
	}

	public void GetSummaries(Listener<ListCategorySummaries> responseListener)
	{
		String uri = "ReferenceData/ListCategories/Summary";
		Request<?> request = new GsonRequest<ListCategorySummaries>(Method.GET, this.baseUri + uri, ListCategorySummaries.class, this.headers, responseListener, this);
		volleyQ.add(request);
	}

	public void Get(String id, String listName, Listener<ListCategory> responseListener)
	{
		// With id "12" the path becomes ReferenceData/ListCategories/12.
		String uri = String.format("ReferenceData/ListCategories/%s", id, listName);
		Request<?> request = new GsonRequest<ListCategory>(Method.GET, this.baseUri + uri, ListCategory.class, this.headers, responseListener, this);
		volleyQ.add(request);
	}

	/**
	 * Posts to the collection path and parses the reply as a ListCategory. The unchecked cast
	 * below is needed because request is typed Request<?>, while setContentObj belongs to
	 * GsonRequest.
	 */
	@SuppressWarnings("unchecked")
	public void Create(ListCategory Content, Listener<ListCategory> responseListener)
	{
		String uri = "ReferenceData/ListCategories/";
		Request<?> request = new GsonRequest<ListCategory>(Method.POST, this.baseUri + uri, ListCategory.class, this.headers, responseListener, this);
		((GsonRequest<ListCategory>)request).setContentObj(ListCategory.class, Content);
		// The request is queued only after its body is attached, since the queue may send it as
		// soon as it is added.
		volleyQ.add(request);
	}

	@SuppressWarnings("unchecked")
	public void Update(String id, ListCategory Content, Listener<ListCategory> responseListener)
	{
		String uri = String.format("ReferenceData/ListCategories/%s", id);
		Request<?> request = new GsonRequest<ListCategory>(Method.PUT, this.baseUri + uri, ListCategory.class, this.headers, responseListener, this);
		((GsonRequest<ListCategory>)request).setContentObj(ListCategory.class, Content);
		volleyQ.add(request);
	}

	public void Delete(String id, Listener<NoResponse> responseListener)
	{
		String uri = String.format("ReferenceData/ListCategories/%s", id);
		// The reply is parsed into NoResponse, so the listener receives that type rather than a
		// ListCategory.
		Request<?> request = new GsonRequest<NoResponse>(Method.DELETE, this.baseUri + uri, NoResponse.class, this.headers, responseListener, this);
		volleyQ.add(request);
	}
}
