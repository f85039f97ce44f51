/*
 * Produces unsent Request descriptions for the keyword-category endpoints, for use in a batch.
 * Every method follows the same steps. It creates a Request, attaches the caller's dependency
 * list, sets Id 0 and ContinueOnError false, and records the reply type, the verb and any body. It
 * then builds the full URL from the inherited baseUri and a path under
 * ReferenceData/KeywordCategories. The class keeps no state of its own between calls, so the
 * caller chooses the order and submission of the returned objects.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.KeywordCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.KeywordCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.KeywordCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class KeywordCategoriesFacade_Batch extends FacadeBase {

	private HashMap<String, String> params;
	
	/**
	 * FacadeBase keeps the base URI and headers. Only baseUri is read below, and it must end with
	 * a slash because paths are concatenated directly.
	 */
	public KeywordCategoriesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		
		super(baseUri, headers, context);

	}
	
	//Gets all keyword categories.
	public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {

		// Each call returns a new object with Id 0 and ContinueOnError false. A caller that needs
		// other values sets them on the result.
		Request request           = new Request();
		// The dependency list is kept by reference, so editing it afterwards changes what this
		// request depends on.
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		request.ReturnClass       = KeywordCategories.class;
		request.HttpMethod        = "GET";
		request.Content           = null;

		// For example, maintenanceMode "true" gives
		// ReferenceData/KeywordCategories/?maintenanceMode=true. The value is not encoded.
		String relUri = String.format("ReferenceData/KeywordCategories/?maintenanceMode=%s", maintenanceMode);
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Gets summary information about all keyword categories.
	public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		// The summary call parses into a summaries type rather than the full KeywordCategories.
		request.ReturnClass       = KeywordCategorySummaries.class;
		request.HttpMethod        = "GET";
		request.Content           = null;

		String relUri = "ReferenceData/KeywordCategories/Summary";
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Gets details of a keyword category.
	public Request Get(String keywordCategoryId, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		request.ReturnClass       = KeywordCategory.class;
		request.HttpMethod        = "GET";
		request.Content           = null;

		// The id and maintenanceMode are inserted as given, and a null argument becomes the
		// literal text "null".
		String relUri = String.format("ReferenceData/KeywordCategories/%s?maintenanceMode=%s", keywordCategoryId, maintenanceMode);
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Creates a keyword category.
	public Request Create(KeywordCategory categoryInfo, ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		request.ReturnClass       = KeywordCategory.class;
		request.HttpMethod        = "POST";
		// The body is the caller's object itself, held by reference until the batch is sent.
		request.Content           = categoryInfo;

		String relUri = "ReferenceData/KeywordCategories/";
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Updates a keyword category.
	public Request Update(String keywordCategoryId, KeywordCategory categoryInfo, ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		request.ReturnClass       = KeywordCategory.class;
		request.HttpMethod        = "PUT";
		request.Content           = categoryInfo;

		// The path differs from Create's only by the id appended after the collection path.
		String relUri = String.format("ReferenceData/KeywordCategories/%s", keywordCategoryId);
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Deletes a keyword category.
	public Request Delete(String keywordCategoryId, ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		// With void.class as ReturnClass, no response type is given for the delete.
		request.ReturnClass       = void.class;
		request.HttpMethod        = "DELETE";
		request.Content           = null;

		String relUri = String.format("ReferenceData/KeywordCategories/%s", keywordCategoryId);
		request.Uri = baseUri + relUri;
	
		return request;
	}
}
