package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.RelationshipCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.RelationshipCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.RelationshipCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds relationship-category Request descriptors for a batch call. None are sent here; each
 * method only fills fields and returns the object.
 */
public class RelationshipCategoriesFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	public RelationshipCategoriesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}

	
	public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOn)
	{
		Request getAll = new Request();
		// The list reference is stored as given, not copied, so later changes to dependsOn also
		// change this request.
		getAll.DependsOnRequests = dependsOn;
		// Id is always 0 here; this class never gives requests distinct ids.
		getAll.Id = 0;
		getAll.ContinueOnError = false;
		getAll.ReturnClass = RelationshipCategories.class;
		getAll.HttpMethod = "GET";
		getAll.Content = null;
		String relative = String.format("ReferenceData/RelationshipCategories/?maintenanceMode=%s", 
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
		getSummaries.ReturnClass = RelationshipCategorySummaries.class;
		getSummaries.HttpMethod = "GET";
		getSummaries.Content = null;
		getSummaries.Uri = baseUri + "ReferenceData/RelationshipCategories/Summary";
		return getSummaries;
	}
	
	/**
	 * Neither the code nor maintenanceMode is encoded, and a null argument becomes the text "null"
	 * in the URL.
	 */
	public Request Get(String relationshipCatCode, String maintenanceMode, ArrayList<DependsOnRequest> dependsOn)
	{
		Request get = new Request();
		get.DependsOnRequests = dependsOn;
		get.Id = 0;
		get.ContinueOnError = false;
		get.ReturnClass = RelationshipCategory.class;
		get.HttpMethod = "GET";
		get.Content = null;
		String relative = String.format("ReferenceData/RelationshipCategories/%s?maintenanceMode=%s", 
			relationshipCatCode, maintenanceMode);
		get.Uri = baseUri + relative;
		return get;
	}
	
	public Request Create(RelationshipCategory relationshipCategory, ArrayList<DependsOnRequest> dependsOn)
	{
		Request create = new Request();
		create.DependsOnRequests = dependsOn;
		create.Id = 0;
		create.ContinueOnError = false;
		create.ReturnClass = RelationshipCategory.class;
		create.HttpMethod = "POST";
		// The entity is stored by reference as Content, so edits to it after this call are still
		// carried by the request.
		create.Content = relationshipCategory;
		// Create targets the collection path with a trailing slash and no code. baseUri must
		// itself end with "/".
		create.Uri = baseUri + "ReferenceData/RelationshipCategories/";
		return create;
	}
	
	public Request Update(String relationshipCatCode, RelationshipCategory relationshipCategory, ArrayList<DependsOnRequest> dependsOn)
	{
		Request update = new Request();
		update.DependsOnRequests = dependsOn;
		update.Id = 0;
		update.ContinueOnError = false;
		update.ReturnClass = RelationshipCategory.class;
		update.HttpMethod = "PUT";
		update.Content = relationshipCategory;
		String relative = String.format("ReferenceData/RelationshipCategories/%s", 
			relationshipCatCode);
		update.Uri = baseUri + relative;
		return update;
	}
	
	public Request Delete(String relationshipCatCode, ArrayList<DependsOnRequest> dependsOn)
	{
		Request delete = new Request();
		delete.DependsOnRequests = dependsOn;
		delete.Id = 0;
		delete.ContinueOnError = false;
		// The return type is void.class, whereas the immediate-call facade parses deletes as
		// NoResponse.
		delete.ReturnClass = void.class;
		delete.HttpMethod = "DELETE";
		delete.Content = null;
		String relative = String.format("ReferenceData/RelationshipCategories/%s", 
			relationshipCatCode);
		delete.Uri = baseUri + relative;
		return delete;
	}
	
}
