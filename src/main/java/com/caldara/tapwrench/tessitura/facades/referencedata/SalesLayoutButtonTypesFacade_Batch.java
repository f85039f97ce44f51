/*
 * Builds Request descriptors for the SalesLayoutButtonTypes reference-data endpoints but sends
 * none of them, so a caller can collect them into a batch. Each method creates a new Request and
 * fills in the HTTP verb, the class the reply is to be read into, an optional body, the caller's
 * dependency list and a Uri. The Uri is the inherited baseUri followed by a resource path. Every
 * method sets Id to 0 and ContinueOnError to false, so any other values must be set by the caller
 * on the returned object.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.SalesLayoutButtonType;
import com.caldara.tapwrench.tessitura.client.referencedata.SalesLayoutButtonTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SalesLayoutButtonTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SalesLayoutButtonTypesFacade_Batch extends FacadeBase {

	private HashMap<String, String> params;

	/**
	 * Hands the address, header map and context to FacadeBase in the order (address, headers,
	 * context), which is not the order this constructor takes them in.
	 */
	public SalesLayoutButtonTypesFacade_Batch(Context context, String baseAddress, HashMap<String, String> headerAuthorization)
	{
		super(baseAddress, headerAuthorization, context);
	}

	/**
	 * maintenanceMode is inserted without encoding, and a null becomes the text "null". For
	 * baseUri B and "true" the Uri is B +
	 * "ReferenceData/SalesLayoutButtonTypes/?maintenanceMode=true".
	 */
	public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		// Keeps the caller's list reference itself, so later edits to that list are seen through
		// this request; a null list is stored as null.
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SalesLayoutButtonTypes.class;
		req.HttpMethod = "GET";
		req.Content = null;

		//"ReferenceData/SalesLayoutButtonTypes/?maintenanceMode={0}"
		String _resourcePath = String.format("ReferenceData/SalesLayoutButtonTypes/?maintenanceMode=%s", maintenanceMode);

		// The resource paths have no leading slash, so baseUri must end with one for the two parts
		// to join into a valid path.
		req.Uri = baseUri + _resourcePath;

		return req;
	}
	 

	/**
	 * Takes no query arguments; the summary path is fixed and carries no query string.
	 */
	public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
	{


		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SalesLayoutButtonTypeSummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;

		//"ReferenceData/SalesLayoutButtonTypes/Summary"

		req.Uri = baseUri + "ReferenceData/SalesLayoutButtonTypes/Summary";

		return req;
	}
	 

	/**
	 * id and maintenanceMode go into the path and query unencoded. For example, id "12" with
	 * "false" gives ReferenceData/SalesLayoutButtonTypes/12?maintenanceMode=false.
	 */
	public Request Get(String id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SalesLayoutButtonType.class;
		req.HttpMethod = "GET";
		req.Content = null;

		//"ReferenceData/SalesLayoutButtonTypes/{0}"
		String _resourcePath = String.format("ReferenceData/SalesLayoutButtonTypes/%s?maintenanceMode=%s", id, maintenanceMode);

		req.Uri = baseUri + _resourcePath;

		return req;
	}
	 

	/**
	 * Content holds the caller's object as is; nothing is serialized here. The POST goes to the
	 * collection path with its trailing slash.
	 */
	public Request Create(SalesLayoutButtonType salesLayoutButtonType, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SalesLayoutButtonType.class;
		req.HttpMethod = "POST";
		req.Content = salesLayoutButtonType;

		//"ReferenceData/SalesLayoutButtonTypes/"

		req.Uri = baseUri + "ReferenceData/SalesLayoutButtonTypes/";

		return req;
	}
	 

	/**
	 * PUT to the item path with the object as Content; unlike Get, this method adds no
	 * maintenanceMode query.
	 */
	public Request Update(String id, SalesLayoutButtonType salesLayoutButtonType, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SalesLayoutButtonType.class;
		req.HttpMethod = "PUT";
		req.Content = salesLayoutButtonType;

		//"ReferenceData/SalesLayoutButtonTypes/{0}"
		String _resourcePath = String.format("ReferenceData/SalesLayoutButtonTypes/%s", id);

		req.Uri = baseUri + _resourcePath;

		return req;
	}
	 

	public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		// void.class marks that no reply body is to be read for a delete.
		req.ReturnClass = void.class;
		req.HttpMethod = "DELETE";
		req.Content = null;

		//"ReferenceData/SalesLayoutButtonTypes/{0}"
		String _resourcePath = String.format("ReferenceData/SalesLayoutButtonTypes/%s", id);

		req.Uri = baseUri + _resourcePath;

		return req;
	}


}
