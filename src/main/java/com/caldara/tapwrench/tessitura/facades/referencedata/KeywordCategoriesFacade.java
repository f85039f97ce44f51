/*
 * Sends keyword-category requests at once rather than describing them for a batch. Each method
 * formats a path under ReferenceData/KeywordCategories and appends it to the inherited baseUri. It
 * wraps that URL in a GsonRequest with the inherited headers, the caller's listener and this
 * facade, then adds it to volleyQ. Results come back through the listener, typed by the class
 * token passed. Nothing is returned, and nothing here orders one call after another.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.KeywordCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.KeywordCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.KeywordCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class KeywordCategoriesFacade extends FacadeBase {

	private HashMap<String, String> params;
	
	/**
	 * baseUri and headers are handed to FacadeBase and reused by every request this facade
	 * creates.
	 */
	public KeywordCategoriesFacade(Context context, String baseUri, HashMap<String, String> headers) {
		
		super(baseUri, headers, context);

	}
	
	//Gets all keyword categories.
	public void GetAll(String maintenanceMode, Response.Listener listener) {

		// maintenanceMode is inserted without encoding, so "false" produces
		// ReferenceData/KeywordCategories/?maintenanceMode=false.
		String relUri = String.format("ReferenceData/KeywordCategories/?maintenanceMode=%s", maintenanceMode);
		// The raw GsonRequest constructor is used, so the compiler does not check the declared
		// type argument against the class token. The token is what decides the parsed type.
		GsonRequest<KeywordCategories> req = new GsonRequest(Request.Method.GET, baseUri + relUri, KeywordCategories.class, headers, listener, this);
		// Adding the request to the queue is what sends it. A request that is built but never
		// added is never sent.
		volleyQ.add(req);
	}

	//Gets summary information about all keyword categories.
	public void GetSummaries(Response.Listener listener) {

		String relUri = "ReferenceData/KeywordCategories/Summary";
		// The summary path is fixed and carries no query string.
		GsonRequest<KeywordCategorySummaries> req = new GsonRequest(Request.Method.GET, baseUri + relUri, KeywordCategorySummaries.class, headers, listener, this);
		volleyQ.add(req);
	}

	//Gets details of a keyword category.
	public void Get(String keywordCategoryId, String maintenanceMode, Response.Listener listener) {

		String relUri = String.format("ReferenceData/KeywordCategories/%s?maintenanceMode=%s", keywordCategoryId, maintenanceMode);
		GsonRequest<KeywordCategory> req = new GsonRequest(Request.Method.GET, baseUri + relUri, KeywordCategory.class, headers, listener, this);
		volleyQ.add(req);
	}

	//Creates a keyword category.
	public void Create(KeywordCategory categoryInfo, Response.Listener listener) {

		String relUri = "ReferenceData/KeywordCategories/";
		GsonRequest<KeywordCategory> req = new GsonRequest(Request.Method.POST, baseUri + relUri, KeywordCategory.class, headers, listener, this);
		// The body is attached before the request is queued, so it is in place when the request is
		// sent.
		req.setContentObj(KeywordCategory.class, categoryInfo);
		volleyQ.add(req);
	}

	//Updates a keyword category.
	public void Update(String keywordCategoryId, KeywordCategory categoryInfo, Response.Listener listener) {

		String relUri = String.format("ReferenceData/KeywordCategories/%s", keywordCategoryId);
		GsonRequest<KeywordCategory> req = new GsonRequest(Request.Method.PUT, baseUri + relUri, KeywordCategory.class, headers, listener, this);
		// The id goes in the path and the object goes in the body. Both are needed for the update.
		req.setContentObj(KeywordCategory.class, categoryInfo);
		volleyQ.add(req);
	}

	//Deletes a keyword category.
	public void Delete(String keywordCategoryId, Response.Listener listener) {

		String relUri = String.format("ReferenceData/KeywordCategories/%s", keywordCategoryId);
		// NoResponse is the class token for delete, so the listener gets that type rather than a
		// category.
		GsonRequest<NoResponse> req = new GsonRequest(Request.Method.DELETE, baseUri + relUri, NoResponse.class, headers, listener, this);
		volleyQ.add(req);
	}
}
