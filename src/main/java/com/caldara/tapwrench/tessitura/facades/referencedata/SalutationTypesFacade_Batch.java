/*
 * Creates unsent Request descriptors for the SalutationTypes reference-data endpoints, for a
 * caller to gather into a batch. Each method builds a new Request from the verb, the reply class,
 * an optional body, the caller's dependency list and a Uri made of the inherited baseUri and a
 * resource path. Every method leaves Id at 0 and ContinueOnError false; a caller who needs other
 * values sets them on the returned object.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.SalutationType;
import com.caldara.tapwrench.tessitura.client.referencedata.SalutationTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SalutationTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SalutationTypesFacade_Batch extends FacadeBase {

	private HashMap<String, String> params;

	/**
	 * Forwards the header map to FacadeBase in the order (address, headers, context).
	 */
	public SalutationTypesFacade_Batch(Context context, String baseAddress, HashMap<String, String> headerAuthorization)
	{
		super(baseAddress, headerAuthorization, context);
	}

	/**
	 * filter is percent-encoded with Uri.encode, but maintenanceMode is inserted as given. For
	 * example, filter "x&y" with "true" yields ?filter=x%26y&maintenanceMode=true, which keeps the
	 * & from starting a new parameter.
	 */
	public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		// Stores the caller's list reference directly, so later changes to that list are seen
		// through this request; null is kept as null.
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SalutationTypes.class;
		req.HttpMethod = "GET";
		req.Content = null;

		//"ReferenceData/SalutationTypes/?filter={0}&maintenanceMode={1}"
		String _resourcePath = String.format("ReferenceData/SalutationTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);

		// The resource path has no leading slash, so baseUri must end with one.
		req.Uri = baseUri + _resourcePath;

		return req;
	}
	 

	/**
	 * Fixed summary path with no query, read as SalutationTypeSummaries.
	 */
	public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
	{


		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SalutationTypeSummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;

		//"ReferenceData/SalutationTypes/Summary"

		req.Uri = baseUri + "ReferenceData/SalutationTypes/Summary";

		return req;
	}
	 

	/**
	 * Builds a GET descriptor for one salutation type by id, to be read as a SalutationType.
	 */
	public Request Get(String id, String isoLanguage, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SalutationType.class;
		req.HttpMethod = "GET";
		req.Content = null;

		//"ReferenceData/SalutationTypes/{0}"
		String _resourcePath = String.format("ReferenceData/SalutationTypes/%s", id, isoLanguage, maintenanceMode);

		req.Uri = baseUri + _resourcePath;

		return req;
	}
	 

	/**
	 * Content is the caller's object itself and is not serialized here. The POST targets the
	 * collection path with its trailing slash.
	 */
	public Request Create(SalutationType salutationType, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SalutationType.class;
		req.HttpMethod = "POST";
		req.Content = salutationType;

		//"ReferenceData/SalutationTypes/"

		req.Uri = baseUri + "ReferenceData/SalutationTypes/";

		return req;
	}
	 

	/**
	 * PUT to the item path from id, with the object as Content and the reply read back as a
	 * SalutationType.
	 */
	public Request Update(String id, SalutationType salutationType, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SalutationType.class;
		req.HttpMethod = "PUT";
		req.Content = salutationType;

		//"ReferenceData/SalutationTypes/{0}"
		String _resourcePath = String.format("ReferenceData/SalutationTypes/%s", id);

		req.Uri = baseUri + _resourcePath;

		return req;
	}
	 

	public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		// void.class marks that a delete has no reply body to read.
		req.ReturnClass = void.class;
		req.HttpMethod = "DELETE";
		req.Content = null;

		//"ReferenceData/SalutationTypes/{0}"
		String _resourcePath = String.format("ReferenceData/SalutationTypes/%s", id);

		req.Uri = baseUri + _resourcePath;

		return req;
	}


}
