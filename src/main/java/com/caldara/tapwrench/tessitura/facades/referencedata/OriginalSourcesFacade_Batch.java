package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.OriginalSource;
import com.caldara.tapwrench.tessitura.client.referencedata.OriginalSourceSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.OriginalSources;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds batch Request descriptors without sending them. Each method only fills in a new Request
 * and returns it, so nothing goes to the network from this class.
 */
public class OriginalSourcesFacade_Batch extends FacadeBase
{
    public OriginalSourcesFacade_Batch(Context c, String baseUri, HashMap<String, String> headers)
    {
        super(baseUri, headers, c);
    }
	
	private HashMap<String, String> params;
	
	/**
	 * Get a list of all original sources.
	 * @param maintenanceMode maintenanceMode
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		// The caller's list is stored by reference, not copied, so later changes to it are seen by
		// this request. A null list is stored as it is.
		req.DependsOnRequests = dependsOnRequests;
		// Every request leaves with Id 0 and ContinueOnError false. A caller that needs other
		// values has to set them on the returned object.
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = OriginalSources.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// maintenanceMode is inserted as given: "true" gives
		// ReferenceData/OriginalSources/?maintenanceMode=true, and null gives the text "null".
		final String REQ_PATH = String.format("ReferenceData/OriginalSources/?maintenanceMode=%s", maintenanceMode);
		// REQ_PATH has no leading slash, so baseUri must end with one. A base ending in "/api/"
		// yields ".../api/ReferenceData/OriginalSources/?maintenanceMode=true".
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Get a summary list of original sources.
	 * @param 	dependsOnRequests	
				Request IDs for which this request must complete first.
	*/
	public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = OriginalSourceSummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;
		final String REQ_PATH = String.format("ReferenceData/OriginalSources/Summary");
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Get a specific original source.
	 * @param 	source	
				original source id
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
		req.ReturnClass = OriginalSource.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// Here source comes first and becomes the path segment: source "4" gives
		// ReferenceData/OriginalSources/4.
		final String REQ_PATH = String.format("ReferenceData/OriginalSources/%s", source, id);
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Create a new original source.
	 * @param obj original source
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request Create(OriginalSource obj, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = OriginalSource.class;
		req.HttpMethod = "POST";
		// obj is stored by reference as the body, not copied.
		req.Content = obj;
		// Create posts to the collection path, which ends in a slash and carries no id.
		final String REQ_PATH = String.format("ReferenceData/OriginalSources/");
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Update an existing original source.
	 * @param 	id	
				The source description
	* @param 	obj	
				original source
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request Update(String id, OriginalSource obj, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = OriginalSource.class;
		req.HttpMethod = "PUT";
		req.Content = obj;
		// The id goes only into the path. Nothing here checks it against the contents of obj.
		final String REQ_PATH = String.format("ReferenceData/OriginalSources/%s", id);
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Delete an existing original source.
	 * @param 	id	
				The source description
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		// A delete declares void.class as its return type, where the queued facades use
		// NoResponse.
		req.ReturnClass = void.class;
		req.HttpMethod = "DELETE";
		req.Content = null;
		final String REQ_PATH = String.format("ReferenceData/OriginalSources/%s", id);
		req.Uri = baseUri + REQ_PATH;
		return req;
	}
}
