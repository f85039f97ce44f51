/*
 * Builds unsent Request descriptors for the ScheduleTypes reference-data endpoints, for a caller
 * to collect into a batch. Each method puts the verb, the reply class, an optional body, the
 * caller's dependency list and a Uri made of baseUri plus a resource path into a new Request.
 * Every method sets Id to 0 and ContinueOnError to false, which the caller may change on the
 * result.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ScheduleType;
import com.caldara.tapwrench.tessitura.client.referencedata.ScheduleTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ScheduleTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ScheduleTypesFacade_Batch extends FacadeBase {

	private HashMap<String, String> params;

	/**
	 * Passes the header map to FacadeBase in the order (address, headers, context).
	 */
	public ScheduleTypesFacade_Batch(Context context, String baseAddress, HashMap<String, String> headerAuthorization)
	{
		super(baseAddress, headerAuthorization, context);
	}

	/**
	 * maintenanceMode is inserted unencoded, and a null becomes "null". For example, "true" gives
	 * ReferenceData/ScheduleTypes/?maintenanceMode=true after baseUri.
	 */
	public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		// Keeps the caller's list reference, not a copy; a null list stays null.
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = ScheduleTypes.class;
		req.HttpMethod = "GET";
		req.Content = null;

		//"ReferenceData/ScheduleTypes/?maintenanceMode={0}"
		String _resourcePath = String.format("ReferenceData/ScheduleTypes/?maintenanceMode=%s", maintenanceMode);

		// The resource path starts without a slash, so baseUri must supply the trailing one.
		req.Uri = baseUri + _resourcePath;

		return req;
	}
	 

	public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
	{


		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = ScheduleTypeSummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;

		//"ReferenceData/ScheduleTypes/Summary"

		req.Uri = baseUri + "ReferenceData/ScheduleTypes/Summary";

		return req;
	}
	 

	/**
	 * For example, id "3" and "false" give ReferenceData/ScheduleTypes/3?maintenanceMode=false,
	 * with neither value encoded.
	 */
	public Request Get(String id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = ScheduleType.class;
		req.HttpMethod = "GET";
		req.Content = null;

		//"ReferenceData/ScheduleTypes/{0}"
		String _resourcePath = String.format("ReferenceData/ScheduleTypes/%s?maintenanceMode=%s", id, maintenanceMode);

		req.Uri = baseUri + _resourcePath;

		return req;
	}
	 

	/**
	 * Content is the caller's object unchanged; the POST goes to the collection path with its
	 * trailing slash.
	 */
	public Request Create(ScheduleType scheduleType, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = ScheduleType.class;
		req.HttpMethod = "POST";
		req.Content = scheduleType;

		//"ReferenceData/ScheduleTypes/"

		req.Uri = baseUri + "ReferenceData/ScheduleTypes/";

		return req;
	}
	 

	/**
	 * PUT to the item path from id with no query; the reply is read back as a ScheduleType.
	 */
	public Request Update(String id, ScheduleType scheduleType, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = ScheduleType.class;
		req.HttpMethod = "PUT";
		req.Content = scheduleType;

		//"ReferenceData/ScheduleTypes/{0}"
		String _resourcePath = String.format("ReferenceData/ScheduleTypes/%s", id);

		req.Uri = baseUri + _resourcePath;

		return req;
	}
	 

	public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		// void.class records that a delete has no reply body to read.
		req.ReturnClass = void.class;
		req.HttpMethod = "DELETE";
		req.Content = null;

		//"ReferenceData/ScheduleTypes/{0}"
		String _resourcePath = String.format("ReferenceData/ScheduleTypes/%s", id);

		req.Uri = baseUri + _resourcePath;

		return req;
	}


}
