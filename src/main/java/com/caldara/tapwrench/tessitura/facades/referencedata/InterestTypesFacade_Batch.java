/*
 * Builds, without sending, request descriptions for the interest-type endpoints so that a caller
 * can group them into a batch. Each method fills a new Request with the caller's dependency list,
 * Id 0, ContinueOnError false, the type to read the reply as, the HTTP verb and an optional body.
 * It then appends a path under ReferenceData/InterestTypes to the inherited baseUri. The methods
 * share no state and return their result instead of queueing it, so the caller decides the order
 * and submits the requests.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.InterestType;
import com.caldara.tapwrench.tessitura.client.referencedata.InterestTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.InterestTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class InterestTypesFacade_Batch extends FacadeBase {

	private HashMap<String, String> params;
	
	public InterestTypesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		
		super(baseUri, headers, context);

	}
	
	//Gets all interest types for the system.
	public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {

		// A new Request per call keeps batched entries from sharing fields. Each one leaves here
		// with Id 0 and ContinueOnError false, and any other values must be set on the returned
		// object.
		Request request           = new Request();
		// The list reference is stored as passed, not copied, so later changes to that list are
		// seen by this request.
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		// ReturnClass tells whatever executes the batch which type to parse the response into.
		request.ReturnClass       = InterestTypes.class;
		request.HttpMethod        = "GET";
		request.Content           = null;

		// Only filter goes through Uri.encode, and maintenanceMode is inserted as given. For
		// example, filter "a b" with maintenanceMode "true" yields
		// ReferenceData/InterestTypes/?filter=a%20b&maintenanceMode=true.
		String relUri = String.format("ReferenceData/InterestTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Gets summary information for interest types in the system.
	public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		request.ReturnClass       = InterestTypeSummaries.class;
		request.HttpMethod        = "GET";
		request.Content           = null;

		// The summary endpoint takes no parameters, so the path is constant.
		String relUri = "ReferenceData/InterestTypes/Summary";
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Gets details for an interest type.
	public Request Get(String interestTypeId, String maintenanceMode, String segmentation, ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		request.ReturnClass       = InterestType.class;
		request.HttpMethod        = "GET";
		request.Content           = null;

		// The id and both query values are inserted unencoded, and String.format writes a null
		// argument as the text "null".
		String relUri = String.format("ReferenceData/InterestTypes/%s?maintenanceMode=%s&segmentation=%s", interestTypeId, maintenanceMode, segmentation);
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Creates an interest type.
	public Request Create(InterestType interestTypeInfo, ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		request.ReturnClass       = InterestType.class;
		request.HttpMethod        = "POST";
		// Create posts the object as Content to the collection path with a trailing slash, while
		// Update and Delete add the id to the path.
		request.Content           = interestTypeInfo;

		String relUri = "ReferenceData/InterestTypes/";
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Updates an interest type.
	public Request Update(String interestTypeId, InterestType interestTypeInfo, ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		request.ReturnClass       = InterestType.class;
		request.HttpMethod        = "PUT";
		request.Content           = interestTypeInfo;

		// The same path shape serves both PUT and DELETE. Only the verb, the body and the return
		// class differ.
		String relUri = String.format("ReferenceData/InterestTypes/%s", interestTypeId);
		request.Uri = baseUri + relUri;
	
		return request;
	}

	//Deletes an interest type.
	public Request Delete(String interestTypeId, ArrayList<DependsOnRequest> dependsOnRequests) {

		Request request           = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id                = 0;
		request.ContinueOnError   = false;
		// void.class marks that no response object is to be parsed for a delete.
		request.ReturnClass       = void.class;
		request.HttpMethod        = "DELETE";
		request.Content           = null;

		String relUri = String.format("ReferenceData/InterestTypes/%s", interestTypeId);
		request.Uri = baseUri + relUri;
	
		return request;
	}
}
