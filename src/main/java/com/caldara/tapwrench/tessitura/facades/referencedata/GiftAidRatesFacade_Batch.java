/*
 * Builds unsent Request descriptions for the gift aid rate reference-data endpoints, mirroring the
 * queued facade's operations but taking a dependency list in place of a listener. Each builder
 * fills a new Request with that list, Id 0, ContinueOnError false, the reply class, the verb, an
 * optional body and a URI made by appending a relative path to the inherited baseUri. No network
 * call happens here; the returned object is the only result.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidRate;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidRateSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidRates;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class GiftAidRatesFacade_Batch extends FacadeBase
{
	private HashMap<String, String> params;
	//
	// Constructors
	//
	
	public GiftAidRatesFacade_Batch(Context context,
			String baseUri,
			HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}
	
	public Request GetAll( String maintenanceMode, ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		// The caller's list is assigned directly, so the request and caller share one ArrayList.
		request.DependsOnRequests = args;
		request.Id = 0;
		// ContinueOnError is false on every request this class returns.
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidRates.class;
		request.HttpMethod = "GET"; 
		request.Content = null;
		request.Uri = baseUri + String.format("ReferenceData/GiftAidRates/?maintenanceMode=%s", maintenanceMode);
		return request;
	}

	public Request GetSummaries( ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidRateSummaries.class;
		request.HttpMethod = "GET"; 
		request.Content = null;
		request.Uri = baseUri + String.format("ReferenceData/GiftAidRates/Summary");
		return request;
	}

	public Request Get( String giftAidRateId, String maintenanceMode, ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidRate.class;
		request.HttpMethod = "GET"; 
		request.Content = null;
		// With baseUri "B/", id "5" and mode "false" the URI is
		// "B/ReferenceData/GiftAidRates/5?maintenanceMode=false"; neither value is encoded.
		request.Uri = baseUri + String.format("ReferenceData/GiftAidRates/%s?maintenanceMode=%s", giftAidRateId, maintenanceMode );
		return request;
	}

	public Request Create( GiftAidRate giftAidRate, ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidRate.class;
		request.HttpMethod = "POST"; 
		// The rate object is the body and the path is the collection ending in "/", with no id,
		// because a POST creates the record.
		request.Content = giftAidRate;
		request.Uri = baseUri + String.format("ReferenceData/GiftAidRates/");
		return request;
	}

	public Request Update(String giftAidRateId, GiftAidRate giftAidRate, ArrayList<DependsOnRequest>args )
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = GiftAidRate.class;
		request.HttpMethod = "PUT"; 
		request.Content = giftAidRate;
		// The path id comes from giftAidRateId, not from the body, so the two are not checked
		// against each other here.
		request.Uri = baseUri + String.format("ReferenceData/GiftAidRates/%s", giftAidRateId);
		return request;
	}

	@SuppressWarnings("rawtypes")
	public Request Delete( String giftAidRateId, ArrayList<DependsOnRequest>args)
	{
		Request request = new Request();
		request.DependsOnRequests = args;
		request.Id = 0;
		request.ContinueOnError = false;
		// A delete maps no reply, so ReturnClass is void.class.
		request.ReturnClass = void.class;
		request.HttpMethod = "DELETE"; 
		request.Content = null;
		request.Uri = baseUri + String.format("ReferenceData/GiftAidRates/%s", giftAidRateId);
		return request;
	}
}
