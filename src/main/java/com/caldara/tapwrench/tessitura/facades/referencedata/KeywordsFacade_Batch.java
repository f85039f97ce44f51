/*
 * Builds unsent Request descriptions for the keyword endpoints so they can be combined into a
 * batch. Each method starts a new Request carrying the caller's dependency list, Id 0 and
 * ContinueOnError false. It sets the reply type, the HTTP verb and, for writes, the Keyword body,
 * and then joins the inherited baseUri to a path under ReferenceData/Keywords. No call changes
 * shared state, so the methods can be used in any order, and sending the results is left to the
 * caller.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Keyword;
import com.caldara.tapwrench.tessitura.client.referencedata.KeywordDataItems;
import com.caldara.tapwrench.tessitura.client.referencedata.KeywordSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Keywords;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class KeywordsFacade_Batch extends FacadeBase {

	private HashMap<String, String> params;
	
	/**
	 * Only baseUri from FacadeBase is used by the methods below. It is concatenated with the
	 * relative path, so it must end in a slash.
	 */
	public KeywordsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		
		super(baseUri, headers, context);

	}
	
	//Gets all keywords for the system.
	public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {

		// Every request starts fresh with Id 0 and ContinueOnError false, and any other setting
		// must be applied to the returned object.
		Request request           = new Request();
		// The caller's list is stored, not copied, so later changes to it show in this request.
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		request.ReturnClass       = Keywords.class;
		request.HttpMethod        = "GET";
		request.Content           = null;

		// filter is percent-encoded and maintenanceMode is not. For example, filter "a b" with
		// mode "true" gives ReferenceData/Keywords/?filter=a%20b&maintenanceMode=true.
		String relUri = String.format("ReferenceData/Keywords/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Gets summary information on keywords in the system.
	public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		// The summary request reads into KeywordSummaries and has no parameters.
		request.ReturnClass       = KeywordSummaries.class;
		request.HttpMethod        = "GET";
		request.Content           = null;

		String relUri = "ReferenceData/Keywords/Summary";
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Gets details for a keyword.
	public Request Get(String keywordId, String maintenanceMode, String segmentation, ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		request.ReturnClass       = Keyword.class;
		request.HttpMethod        = "GET";
		request.Content           = null;

		// The id and both query values are inserted as given, and a null one renders as "null".
		String relUri = String.format("ReferenceData/Keywords/%s?maintenanceMode=%s&segmentation=%s", keywordId, maintenanceMode, segmentation);
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Creates a keyword.
	public Request Create(Keyword keywordInfo, ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		request.ReturnClass       = Keyword.class;
		request.HttpMethod        = "POST";
		// The body is the caller's Keyword, held by reference until the batch runs.
		request.Content           = keywordInfo;

		String relUri = "ReferenceData/Keywords/";
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Updates a keyword.
	public Request Update(String keywordId, Keyword keywordInfo, ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		request.ReturnClass       = Keyword.class;
		request.HttpMethod        = "PUT";
		request.Content           = keywordInfo;

		// This is the same path as Delete. The PUT verb and the body set it apart.
		String relUri = String.format("ReferenceData/Keywords/%s", keywordId);
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Deletes a keyword.
	public Request Delete(String keywordId, ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		// void.class means no response type is named for a delete.
		request.ReturnClass       = void.class;
		request.HttpMethod        = "DELETE";
		request.Content           = null;

		String relUri = String.format("ReferenceData/Keywords/%s", keywordId);
		request.Uri = baseUri + relUri;
	
		return request;
	}
	
	/**
	 * Describes a read of one keyword's data items. The id is passed in the keywordId query
	 * parameter instead of the path, is not encoded, and the reply type is KeywordDataItems.
	 */
	public Request GetDataFor(String keywordId, ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		request.ReturnClass       = KeywordDataItems.class;
		request.HttpMethod        = "GET";
		request.Content           = null;

		String relUri = String.format("ReferenceData/Keywords/Data/?keywordId=%s", keywordId);
		request.Uri = baseUri + relUri;
	
		return request;
	}
}
