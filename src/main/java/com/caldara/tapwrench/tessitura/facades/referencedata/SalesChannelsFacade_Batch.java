package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.SalesChannel;
import com.caldara.tapwrench.tessitura.client.referencedata.SalesChannelSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SalesChannels;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds sales-channel Request descriptors for a batch call. Nothing is sent here; each method
 * fills fields and returns the object.
 */
public class SalesChannelsFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	public SalesChannelsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}

	
	public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOn)
	{
		Request getAll = new Request();
		// The dependsOn list is stored by reference, not copied.
		getAll.DependsOnRequests = dependsOn;
		// Id is always 0; this class gives no request a distinct id.
		getAll.Id = 0;
		getAll.ContinueOnError = false;
		getAll.ReturnClass = SalesChannels.class;
		getAll.HttpMethod = "GET";
		getAll.Content = null;
		// filter is percent-encoded, so "a&b" becomes "a%26b" and stays one parameter.
		// maintenanceMode is not encoded, and a null becomes "null".
		String relative = String.format("ReferenceData/SalesChannels/?filter=%s&maintenanceMode=%s", 
			Uri.encode(filter), maintenanceMode);
		getAll.Uri = baseUri + relative;
		return getAll;
	}
	
	public Request GetSummaries(ArrayList<DependsOnRequest> dependsOn)
	{
		Request getSummaries = new Request();
		getSummaries.DependsOnRequests = dependsOn;
		getSummaries.Id = 0;
		getSummaries.ContinueOnError = false;
		getSummaries.ReturnClass = SalesChannelSummaries.class;
		getSummaries.HttpMethod = "GET";
		getSummaries.Content = null;
		getSummaries.Uri = baseUri + "ReferenceData/SalesChannels/Summary";
		return getSummaries;
	}
	
	public Request Get(String salesChannelCode, String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOn)
	{
		Request get = new Request();
		get.DependsOnRequests = dependsOn;
		get.Id = 0;
		get.ContinueOnError = false;
		get.ReturnClass = SalesChannel.class;
		get.HttpMethod = "GET";
		get.Content = null;
		// The code is inserted into the path unencoded, unlike filter.
		String relative = String.format("ReferenceData/SalesChannels/%s?filter=%s&maintenanceMode=%s", 
			salesChannelCode, Uri.encode(filter), maintenanceMode);
		get.Uri = baseUri + relative;
		return get;
	}
	
	public Request Create(SalesChannel salesChannel, ArrayList<DependsOnRequest> dependsOn)
	{
		Request create = new Request();
		create.DependsOnRequests = dependsOn;
		create.Id = 0;
		create.ContinueOnError = false;
		create.ReturnClass = SalesChannel.class;
		create.HttpMethod = "POST";
		// Content holds the entity by reference, so later edits to it are carried by the request.
		create.Content = salesChannel;
		// The collection path ends in "/", and baseUri must too, because the two are joined
		// directly.
		create.Uri = baseUri + "ReferenceData/SalesChannels/";
		return create;
	}
	
	public Request Update(String salesChannelCode, SalesChannel salesChannel, ArrayList<DependsOnRequest> dependsOn)
	{
		Request update = new Request();
		update.DependsOnRequests = dependsOn;
		update.Id = 0;
		update.ContinueOnError = false;
		update.ReturnClass = SalesChannel.class;
		update.HttpMethod = "PUT";
		update.Content = salesChannel;
		String relative = String.format("ReferenceData/SalesChannels/%s", 
			salesChannelCode);
		update.Uri = baseUri + relative;
		return update;
	}
	
	public Request Delete(String salesChannelCode, ArrayList<DependsOnRequest> dependsOn)
	{
		Request delete = new Request();
		delete.DependsOnRequests = dependsOn;
		delete.Id = 0;
		delete.ContinueOnError = false;
		// Uses void.class, whereas the immediate facade parses the same delete as NoResponse.
		delete.ReturnClass = void.class;
		delete.HttpMethod = "DELETE";
		delete.Content = null;
		String relative = String.format("ReferenceData/SalesChannels/%s", 
			salesChannelCode);
		delete.Uri = baseUri + relative;
		return delete;
	}
	
}
