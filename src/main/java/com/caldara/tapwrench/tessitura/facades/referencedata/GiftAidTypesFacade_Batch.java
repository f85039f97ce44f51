/*
 * Builds unsent Request descriptions for the gift aid type reference-data endpoints; list and
 * single fetch also carry a filter that is percent-encoded into the query. Each builder fills a
 * new Request with the caller's dependency list, Id 0, ContinueOnError false, the reply class, the
 * verb, a body only for create and update, and a URI made by appending a relative path to the
 * inherited baseUri. These methods only describe calls; sending them is left to the caller.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidType;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class GiftAidTypesFacade_Batch extends FacadeBase
{
	private HashMap<String, String> params;
	//
	// Constructors
	//
	
	public GiftAidTypesFacade_Batch(Context context,
			String baseUri,
			HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}
	
	public Request GetAll( String filter, String maintenanceMode, ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidTypes.class;
		request.HttpMethod = "GET"; 
		request.Content = null;
		// Only filter goes through Uri.encode; filter "x&y" becomes "x%26y", so it cannot add a
		// query parameter, while maintenanceMode is inserted unencoded.
		request.Uri = baseUri + String.format("ReferenceData/GiftAidTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
		return request;
	}

	public Request GetSummaries( ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidTypeSummaries.class;
		request.HttpMethod = "GET"; 
		request.Content = null;
		request.Uri = baseUri + String.format("ReferenceData/GiftAidTypes/Summary");
		return request;
	}

	public Request Get( String giftAidTypeId, String maintenanceMode, String filter, ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidType.class;
		request.HttpMethod = "GET"; 
		request.Content = null;
		// The arguments come in as id, mode, filter, but the URI writes filter first; with baseUri
		// "B/" and id "4" it starts "B/ReferenceData/GiftAidTypes/4?filter=".
		request.Uri = baseUri + String.format("ReferenceData/GiftAidTypes/%s?filter=%s&maintenanceMode=%s", giftAidTypeId, Uri.encode(filter), maintenanceMode );
		return request;
	}

	public Request Create( GiftAidType giftAidType, ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidType.class;
		request.HttpMethod = "POST"; 
		// The caller's object is the POST body by reference, and the collection path has no id
		// because the record is new.
		request.Content = giftAidType;
		request.Uri = baseUri + String.format("ReferenceData/GiftAidTypes/");
		return request;
	}

	public Request Update(String giftAidTypeId, GiftAidType giftAidType, ArrayList<DependsOnRequest>args )
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidType.class;
		request.HttpMethod = "PUT"; 
		request.Content = giftAidType;
		// The path id and the body's own id are supplied separately, and nothing here compares
		// them.
		request.Uri = baseUri + String.format("ReferenceData/GiftAidTypes/%s", giftAidTypeId);
		return request;
	}

	@SuppressWarnings("rawtypes")
	public Request Delete( String giftAidTypeId, ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		// No reply body is mapped for a delete, so ReturnClass is void.class.
		request.ReturnClass = void.class;
		request.HttpMethod = "DELETE"; 
		request.Content = null;
		request.Uri = baseUri + String.format("ReferenceData/GiftAidTypes/%s", giftAidTypeId);
		return request;
	}
}
