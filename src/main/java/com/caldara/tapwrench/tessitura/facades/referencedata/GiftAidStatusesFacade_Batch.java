/*
 * Builds unsent Request descriptions for the gift aid status reference-data endpoints, one per
 * operation, each taking a dependency list in place of a listener. Every builder fills a new
 * Request with that list, Id 0, ContinueOnError false, the reply class, the verb, a body only for
 * create and update, and a URI made by appending a relative path to the inherited baseUri. Sending
 * and reading replies happen outside these methods.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidStatus;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidStatusSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidStatuses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class GiftAidStatusesFacade_Batch extends FacadeBase
{
	private HashMap<String, String> params;
	//
	// Constructors
	//
	
	public GiftAidStatusesFacade_Batch(Context context,
			String baseUri,
			HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}
	
	public Request GetAll( String maintenanceMode, ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		// The list is kept by reference, so changing it after this call also changes this
		// request's dependencies.
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidStatuses.class;
		request.HttpMethod = "GET"; 
		request.Content = null;
		// maintenanceMode is not encoded; mode "true" with baseUri "B/" gives
		// "B/ReferenceData/GiftAidStatuses/?maintenanceMode=true".
		request.Uri = baseUri + String.format("ReferenceData/GiftAidStatuses/?maintenanceMode=%s", maintenanceMode);
		return request;
	}

	public Request GetSummaries( ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidStatusSummaries.class;
		request.HttpMethod = "GET"; 
		request.Content = null;
		request.Uri = baseUri + String.format("ReferenceData/GiftAidStatuses/Summary");
		return request;
	}

	public Request Get( String giftAidStatusId, String maintenanceMode, ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidStatus.class;
		request.HttpMethod = "GET"; 
		request.Content = null;
		// The id sits in the path and the mode in the query, both unencoded; id "8" gives
		// ".../GiftAidStatuses/8?maintenanceMode=...".
		request.Uri = baseUri + String.format("ReferenceData/GiftAidStatuses/%s?maintenanceMode=%s", giftAidStatusId, maintenanceMode );
		return request;
	}

	public Request Create( GiftAidStatus giftAidStatus, ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidStatus.class;
		request.HttpMethod = "POST"; 
		// The POST body is the caller's object itself, and the path has no id because the record
		// is new.
		request.Content = giftAidStatus;
		request.Uri = baseUri + String.format("ReferenceData/GiftAidStatuses/");
		return request;
	}

	public Request Update(String giftAidStatusId, GiftAidStatus giftAidStatus, ArrayList<DependsOnRequest>args )
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidStatus.class;
		request.HttpMethod = "PUT"; 
		request.Content = giftAidStatus;
		// The id in the path and the body are supplied separately, and nothing here checks that
		// they match.
		request.Uri = baseUri + String.format("ReferenceData/GiftAidStatuses/%s", giftAidStatusId);
		return request;
	}

	@SuppressWarnings("rawtypes")
	public Request Delete( String giftAidStatusId, ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		// void.class is the reply class for a delete, as no body is mapped.
		request.ReturnClass = void.class;
		request.HttpMethod = "DELETE"; 
		request.Content = null;
		request.Uri = baseUri + String.format("ReferenceData/GiftAidStatuses/%s", giftAidStatusId);
		return request;
	}
}
