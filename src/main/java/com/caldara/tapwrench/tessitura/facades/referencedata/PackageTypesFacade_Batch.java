package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PackageType;
import com.caldara.tapwrench.tessitura.client.referencedata.PackageTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PackageTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Batch counterpart of PackageTypesFacade. Each method returns a filled-in Request and sends
 * nothing.
 */
public class PackageTypesFacade_Batch extends FacadeBase
{
    public PackageTypesFacade_Batch(Context c, String baseUri, HashMap<String, String> headers)
    {
        super(baseUri, headers, c);
    }
	
	private HashMap<String, String> params;
	
	/**
	 * Get a list of all package types.
	 * @param maintenanceMode maintenanceMode
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		// Kept by reference, not copied; null stays null.
		req.DependsOnRequests = dependsOnRequests;
		// Id is always 0 and ContinueOnError always false. Callers change them on the returned
		// Request if needed.
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PackageTypes.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// maintenanceMode "false" gives ReferenceData/PackageTypes/?maintenanceMode=false, and
		// null gives the text "null".
		final String REQ_PATH = String.format("ReferenceData/PackageTypes/?maintenanceMode=%s", maintenanceMode);
		// baseUri needs a trailing slash, because REQ_PATH has no leading one.
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Get a summary list of package types.
	 * @param 	dependsOnRequests	
				Request IDs for which this request must complete first.
	*/
	public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PackageTypeSummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;
		final String REQ_PATH = String.format("ReferenceData/PackageTypes/Summary");
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Get a specific package type.
	 * @param 	source	
				summary title
	* @param 	id	
				not included in the request path
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request Get(String source, String id, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PackageType.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// source becomes the path segment: source "3" gives ReferenceData/PackageTypes/3.
		final String REQ_PATH = String.format("ReferenceData/PackageTypes/%s", source, id);
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Create a new package type.
	 * @param obj package type
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request Create(PackageType obj, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PackageType.class;
		req.HttpMethod = "POST";
		// The caller's object is stored by reference as the body.
		req.Content = obj;
		// Create goes to the collection path, ending in a slash, with no key in it.
		final String REQ_PATH = String.format("ReferenceData/PackageTypes/");
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Update an existing package type.
	 * @param 	source	
				summary title
	* @param 	obj	
				package type
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request Update(String source, PackageType obj, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PackageType.class;
		req.HttpMethod = "PUT";
		req.Content = obj;
		// source selects the record, and obj is the body; nothing checks that they agree.
		final String REQ_PATH = String.format("ReferenceData/PackageTypes/%s", source);
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Delete an existing package type.
	 * @param 	source	
				summary title
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request Delete(String source, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		// A delete has no body to read back, hence void.class.
		req.ReturnClass = void.class;
		req.HttpMethod = "DELETE";
		req.Content = null;
		final String REQ_PATH = String.format("ReferenceData/PackageTypes/%s", source);
		req.Uri = baseUri + REQ_PATH;
		return req;
	}
}
