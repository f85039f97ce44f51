package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Origin;
import com.caldara.tapwrench.tessitura.client.referencedata.OriginSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Origins;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Batch counterpart of OriginsFacade. It builds and returns Request descriptors with the same
 * paths and sends nothing itself.
 */
public class OriginsFacade_Batch extends FacadeBase
{
    public OriginsFacade_Batch(Context c, String baseUri, HashMap<String, String> headers)
    {
        super(baseUri, headers, c);
    }
	
	private HashMap<String, String> params;
	
	/**
	 * Get a list of all origins.
	 * @param maintenanceMode maintenanceMode
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		// Stored by reference, not copied; a null list is kept as null.
		req.DependsOnRequests = dependsOnRequests;
		// Id is always 0 and ContinueOnError always false here. A caller that needs other values
		// overrides them on the returned Request.
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Origins.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// "true" gives ReferenceData/Origins/?maintenanceMode=true. A null maintenanceMode becomes
		// the text "null".
		final String REQ_PATH = String.format("ReferenceData/Origins/?maintenanceMode=%s", maintenanceMode);
		// baseUri must end with a slash, because REQ_PATH starts without one.
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Get a summary list of origins.
	 * @param 	dependsOnRequests	
				Request IDs for which this request must complete first.
	*/
	public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = OriginSummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;
		final String REQ_PATH = String.format("ReferenceData/Origins/Summary");
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Get a specific origin.
	 * @param 	id	
				id
	* @param 	source	
				not included in the request path
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request Get(String id, String source, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Origin.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// As in OriginsFacade, id comes first and is the path segment: id "12" gives
		// ReferenceData/Origins/12.
		final String REQ_PATH = String.format("ReferenceData/Origins/%s", id, source);
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Create a new origin.
	 * @param obj origin
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request Create(Origin obj, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Origin.class;
		req.HttpMethod = "POST";
		// The caller's object is kept by reference as the body.
		req.Content = obj;
		final String REQ_PATH = String.format("ReferenceData/Origins/");
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Update an existing origin.
	 * @param 	id	
				The origin description
	* @param 	obj	
				origin
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request Update(String id, Origin obj, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Origin.class;
		req.HttpMethod = "PUT";
		// The path id and the body are independent; nothing ties them together.
		req.Content = obj;
		final String REQ_PATH = String.format("ReferenceData/Origins/%s", id);
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Delete an existing origin.
	 * @param 	id	
				The origin description
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		// No body is expected from a delete, so the return type is void.class.
		req.ReturnClass = void.class;
		req.HttpMethod = "DELETE";
		req.Content = null;
		final String REQ_PATH = String.format("ReferenceData/Origins/%s", id);
		req.Uri = baseUri + REQ_PATH;
		return req;
	}
}
