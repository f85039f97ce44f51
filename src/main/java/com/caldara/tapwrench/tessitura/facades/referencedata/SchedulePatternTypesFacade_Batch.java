/*
 * Produces unsent Request descriptors for the SchedulePatternTypes reference-data endpoints, to be
 * gathered by a caller into a batch. Each method fills a new Request with the verb, the class the
 * reply is to be read into, an optional body, the caller's dependency list and a Uri made of the
 * inherited baseUri plus a resource path. Every method sets Id to 0 and ContinueOnError to false,
 * leaving any change to the caller.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.SchedulePatternType;
import com.caldara.tapwrench.tessitura.client.referencedata.SchedulePatternTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SchedulePatternTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SchedulePatternTypesFacade_Batch extends FacadeBase {

	private HashMap<String, String> params;

	/**
	 * Passes the header map on to FacadeBase in the order (address, headers, context).
	 */
	public SchedulePatternTypesFacade_Batch(Context context, String baseAddress, HashMap<String, String> headerAuthorization)
	{
		super(baseAddress, headerAuthorization, context);
	}

	/**
	 * maintenanceMode is added to the query unencoded, and a null appears as the text "null". For
	 * example, "true" gives ReferenceData/SchedulePatternTypes/?maintenanceMode=true after
	 * baseUri.
	 */
	public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		// Holds the caller's list reference rather than a copy, so edits made to the list
		// afterwards are seen through this request.
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SchedulePatternTypes.class;
		req.HttpMethod = "GET";
		req.Content = null;

		//"ReferenceData/SchedulePatternTypes/?maintenanceMode={0}"
		String _resourcePath = String.format("ReferenceData/SchedulePatternTypes/?maintenanceMode=%s", maintenanceMode);

		// Resource paths have no leading slash, so baseUri must end with one.
		req.Uri = baseUri + _resourcePath;

		return req;
	}
	 

	/**
	 * The summary path is fixed and has no query; the reply is read as
	 * SchedulePatternTypeSummaries.
	 */
	public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
	{


		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SchedulePatternTypeSummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;

		//"ReferenceData/SchedulePatternTypes/Summary"

		req.Uri = baseUri + "ReferenceData/SchedulePatternTypes/Summary";

		return req;
	}
	 

	/**
	 * Both id and maintenanceMode are formatted in without encoding. For example, id "7" with
	 * "false" gives ReferenceData/SchedulePatternTypes/7?maintenanceMode=false.
	 */
	public Request Get(String id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SchedulePatternType.class;
		req.HttpMethod = "GET";
		req.Content = null;

		//"ReferenceData/SchedulePatternTypes/{0}"
		String _resourcePath = String.format("ReferenceData/SchedulePatternTypes/%s?maintenanceMode=%s", id, maintenanceMode);

		req.Uri = baseUri + _resourcePath;

		return req;
	}
	 

	/**
	 * Content is the caller's object as given, with no serialization at this point. The POST goes
	 * to the collection path, which ends in a slash.
	 */
	public Request Create(SchedulePatternType schedulePatternType, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SchedulePatternType.class;
		req.HttpMethod = "POST";
		req.Content = schedulePatternType;

		//"ReferenceData/SchedulePatternTypes/"

		req.Uri = baseUri + "ReferenceData/SchedulePatternTypes/";

		return req;
	}
	 

	/**
	 * PUT to the item path from id, with no query string; the reply is read as a
	 * SchedulePatternType.
	 */
	public Request Update(String id, SchedulePatternType schedulePatternType, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = SchedulePatternType.class;
		req.HttpMethod = "PUT";
		req.Content = schedulePatternType;

		//"ReferenceData/SchedulePatternTypes/{0}"
		String _resourcePath = String.format("ReferenceData/SchedulePatternTypes/%s", id);

		req.Uri = baseUri + _resourcePath;

		return req;
	}
	 

	public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		// void.class marks that no reply body is read for a delete.
		req.ReturnClass = void.class;
		req.HttpMethod = "DELETE";
		req.Content = null;

		//"ReferenceData/SchedulePatternTypes/{0}"
		String _resourcePath = String.format("ReferenceData/SchedulePatternTypes/%s", id);

		req.Uri = baseUri + _resourcePath;

		return req;
	}


}
