package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ResourceCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.ResourceCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.ResourceCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds resource-category Request descriptors for a batch call. This class only populates them
 * and never sends anything.
 */
public class ResourceCategoriesFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	public ResourceCategoriesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}

	
	public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOn)
	{
		Request getAll = new Request();
		// dependsOn is kept by reference, so later edits to the list are seen by this request.
		getAll.DependsOnRequests = dependsOn;
		// Every descriptor gets Id 0; no method here assigns distinct ids.
		getAll.Id = 0;
		getAll.ContinueOnError = false;
		getAll.ReturnClass = ResourceCategories.class;
		getAll.HttpMethod = "GET";
		getAll.Content = null;
		String relative = String.format("ReferenceData/ResourceCategories/?maintenanceMode=%s", 
			maintenanceMode);
		getAll.Uri = baseUri + relative;
		return getAll;
	}
	
	public Request GetSummaries(ArrayList<DependsOnRequest> dependsOn)
	{
		Request getSummaries = new Request();
		getSummaries.DependsOnRequests = dependsOn;
		getSummaries.Id = 0;
		getSummaries.ContinueOnError = false;
		getSummaries.ReturnClass = ResourceCategorySummaries.class;
		getSummaries.HttpMethod = "GET";
		getSummaries.Content = null;
		getSummaries.Uri = baseUri + "ReferenceData/ResourceCategories/Summary";
		return getSummaries;
	}
	
	/**
	 * resCatCode and maintenanceMode are inserted unencoded, and null arguments appear as the text
	 * "null".
	 */
	public Request Get(String resCatCode, String maintenanceMode, ArrayList<DependsOnRequest> dependsOn)
	{
		Request get = new Request();
		get.DependsOnRequests = dependsOn;
		get.Id = 0;
		get.ContinueOnError = false;
		get.ReturnClass = ResourceCategory.class;
		get.HttpMethod = "GET";
		get.Content = null;
		String relative = String.format("ReferenceData/ResourceCategories/%s?maintenanceMode=%s", 
			resCatCode, maintenanceMode);
		get.Uri = baseUri + relative;
		return get;
	}
	
	public Request Create(ResourceCategory resourceCategory, ArrayList<DependsOnRequest> dependsOn)
	{
		Request create = new Request();
		create.DependsOnRequests = dependsOn;
		create.Id = 0;
		create.ContinueOnError = false;
		create.ReturnClass = ResourceCategory.class;
		create.HttpMethod = "POST";
		// The entity is held by reference, so changes made to it after this call travel with the
		// request.
		create.Content = resourceCategory;
		// POST goes to the collection path ending in "/"; baseUri needs its own trailing slash.
		create.Uri = baseUri + "ReferenceData/ResourceCategories/";
		return create;
	}
	
	public Request Update(String resCatCode, ResourceCategory resourceCategory, ArrayList<DependsOnRequest> dependsOn)
	{
		Request update = new Request();
		update.DependsOnRequests = dependsOn;
		update.Id = 0;
		update.ContinueOnError = false;
		update.ReturnClass = ResourceCategory.class;
		update.HttpMethod = "PUT";
		update.Content = resourceCategory;
		String relative = String.format("ReferenceData/ResourceCategories/%s", 
			resCatCode);
		update.Uri = baseUri + relative;
		return update;
	}
	
	public Request Delete(String resCatCode, ArrayList<DependsOnRequest> dependsOn)
	{
		Request delete = new Request();
		delete.DependsOnRequests = dependsOn;
		delete.Id = 0;
		delete.ContinueOnError = false;
		// Declared return type is void.class, while the immediate facade uses NoResponse for the
		// same call.
		delete.ReturnClass = void.class;
		delete.HttpMethod = "DELETE";
		delete.Content = null;
		String relative = String.format("ReferenceData/ResourceCategories/%s", 
			resCatCode);
		delete.Uri = baseUri + relative;
		return delete;
	}
	
}
