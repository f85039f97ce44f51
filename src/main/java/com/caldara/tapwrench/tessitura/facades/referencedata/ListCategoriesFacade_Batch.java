/*
 * Builds batch request descriptors for the ReferenceData/ListCategories resource without sending
 * anything. Each method fills a new client Request with the caller's dependency list, Id 0,
 * ContinueOnError false, the class the reply should be read as, the HTTP verb and an optional
 * body. It also sets the full URI made from the inherited baseUri, then returns the request for
 * the caller to gather and submit. Paths start without a slash, so baseUri must end with one.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ListCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.ListCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.ListCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ListCategoriesFacade_Batch extends FacadeBase
{
	private HashMap<String, String> params;

	public ListCategoriesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers)
	{
		super(baseUri, headers, context);
	}	

	/**
	 * The dependencies list is stored by reference, so later changes the caller makes to it appear
	 * in the returned request. Id stays 0 unless the caller changes it on the returned object.
	 */
	public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = ListCategories.class;
		r.HttpMethod = "GET";
		r.Content = null;
		// For maintenanceMode "false" the stored Uri ends in
		// ReferenceData/ListCategories/?maintenanceMode=false.
		String uri = String.format("ReferenceData/ListCategories/?maintenanceMode=%s", maintenanceMode);
		r.Uri = this.baseUri + uri;
		return r;
	}

	public Request GetSummaries(ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = ListCategorySummaries.class;
		r.HttpMethod = "GET";
		r.Content = null;
		String uri = "ReferenceData/ListCategories/Summary";
		r.Uri = this.baseUri + uri;
		return r;
	}

	public Request Get(String id, String listName, ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = ListCategory.class;
		r.HttpMethod = "GET";
		r.Content = null;
		// With id "12" the Uri ends in ReferenceData/ListCategories/12.
		String uri = String.format("ReferenceData/ListCategories/%s", id, listName);
		r.Uri = this.baseUri + uri;
		return r;
	}

	public Request Create(ListCategory Content, ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = ListCategory.class;
		r.HttpMethod = "POST";
		// Content holds the ListCategory object itself; no JSON is produced in this class.
		r.Content = Content;
		String uri = "ReferenceData/ListCategories/";
		r.Uri = this.baseUri + uri;
		return r;
	}

	public Request Update(String id, ListCategory Content, ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = ListCategory.class;
		r.HttpMethod = "PUT";
		// Update sends PUT to the item path, while Create sends POST to the collection path with
		// its trailing slash.
		r.Content = Content;
		String uri = String.format("ReferenceData/ListCategories/%s", id);
		r.Uri = this.baseUri + uri;
		return r;
	}

	public Request Delete(String id, ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		// Delete records void.class as its return type, whereas the direct facade's Delete parses
		// into NoResponse.
		r.ReturnClass = void.class;
		r.HttpMethod = "DELETE";
		r.Content = null;
		String uri = String.format("ReferenceData/ListCategories/%s", id);
		r.Uri = this.baseUri + uri;
		return r;
	}
}
