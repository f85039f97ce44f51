/*
 * Builds unsent Request descriptions for the gift aid ineligible reason reference-data endpoints,
 * one method per operation: list, summaries, single fetch, create, update and delete. Each method
 * fills a fresh Request with the caller's dependency list, Id 0, ContinueOnError false, the class
 * the reply maps to, the HTTP verb, an optional body and a URI made by appending a relative path
 * to the inherited baseUri. Nothing is sent here; the caller decides what happens to the returned
 * object.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidIneligibleReason;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidIneligibleReasonSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidIneligibleReasons;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class GiftAidIneligibleReasonsFacade_Batch extends FacadeBase
{
	private HashMap<String, String> params;
	//
	// Constructors
	//
	
	public GiftAidIneligibleReasonsFacade_Batch(Context context,
			String baseUri,
			HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}
	
	public Request GetAll( String maintenanceMode, ArrayList<DependsOnRequest>args)
	{
		// maintenanceMode is formatted in with %s and not encoded, so a null value becomes the
		// text "null"; with baseUri "B/" and mode "true" the URI is
		// "B/ReferenceData/GiftAidIneligibleReasons/?maintenanceMode=true".
		Request request = new Request();
		// args is stored by reference, not copied, so later changes the caller makes to that list
		// show up in this request.
		request.DependsOnRequests = args;
		// Every builder in this class sets Id to 0, so two returned requests carry the same Id
		// unless the caller assigns another.
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidIneligibleReasons.class;
		request.HttpMethod = "GET"; 
		request.Content = null;
		request.Uri = baseUri + String.format("ReferenceData/GiftAidIneligibleReasons/?maintenanceMode=%s", maintenanceMode);
		return request;
	}

	public Request GetSummaries( ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidIneligibleReasonSummaries.class;
		request.HttpMethod = "GET"; 
		request.Content = null;
		// The summary path takes no parameters, so only the dependency list differs between calls.
		request.Uri = baseUri + String.format("ReferenceData/GiftAidIneligibleReasons/Summary");
		return request;
	}

	public Request Get( String giftAidIneligibleReasonId, String maintenanceMode, ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidIneligibleReason.class;
		request.HttpMethod = "GET"; 
		request.Content = null;
		request.Uri = baseUri + String.format("ReferenceData/GiftAidIneligibleReasons/%s?maintenanceMode=%s", giftAidIneligibleReasonId, maintenanceMode );
		return request;
	}

	public Request Create( GiftAidIneligibleReason giftAidIneligibleReason, ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidIneligibleReason.class;
		request.HttpMethod = "POST"; 
		// The caller's object becomes the body by reference, so it shares state with the object
		// the caller still holds.
		request.Content = giftAidIneligibleReason;
		request.Uri = baseUri + String.format("ReferenceData/GiftAidIneligibleReasons/");
		return request;
	}

	public Request Update( String giftAidIneligibleReasonId, GiftAidIneligibleReason giftAidIneligibleReason, ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidIneligibleReason.class;
		request.HttpMethod = "PUT"; 
		request.Content = giftAidIneligibleReason;
		// The id goes into the path unencoded; id "12" gives
		// "B/ReferenceData/GiftAidIneligibleReasons/12" when baseUri is "B/".
		request.Uri = baseUri + String.format("ReferenceData/GiftAidIneligibleReasons/%s", giftAidIneligibleReasonId);
		return request;
	}

	@SuppressWarnings("rawtypes")
	public Request Delete( String giftAidIneligibleReasonId, ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		// ReturnClass is void.class, so no reply type is given for a delete.
		request.ReturnClass = void.class;
		request.HttpMethod = "DELETE"; 
		request.Content = null;
		request.Uri = baseUri + String.format("ReferenceData/GiftAidIneligibleReasons/%s", giftAidIneligibleReasonId);
		return request;
	}
}
