package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.SalesChannel;
import com.caldara.tapwrench.tessitura.client.referencedata.SalesChannelSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SalesChannels;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Enqueues sales-channel calls on the shared Volley queue immediately. Results go to the listener
 * asynchronously.
 */
public class SalesChannelsFacade extends FacadeBase {
	private HashMap<String, String> params;

	public SalesChannelsFacade(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}

	public void GetAll(
			String filter,
			String maintenanceMode,
			Response.Listener listener
			)
	{
		// Only filter is percent-encoded, e.g. "a&b" becomes "a%26b", so it cannot split the
		// query. maintenanceMode is inserted as is.
		String relative = String.format("ReferenceData/SalesChannels/?filter=%s&maintenanceMode=%s", 
			Uri.encode(filter), maintenanceMode);
		// baseUri is prefixed directly and must end with "/".
		GsonRequest<SalesChannels> req = new GsonRequest<>(Method.GET, baseUri + relative,
				SalesChannels.class, headers, listener, this);
		this.volleyQ.add(req);
	}
	
	public void GetSummaries(
			Response.Listener listener
			)
	{
		GsonRequest<SalesChannelSummaries> req = new GsonRequest<>(Method.GET,
				baseUri + "ReferenceData/SalesChannels/Summary",
				SalesChannelSummaries.class, headers, listener, this);
		this.volleyQ.add(req);
	}
	
	public void Get(
			String salesChannelCode,
			String filter,
			String maintenanceMode,
			Response.Listener listener
			)
	{
		// salesChannelCode fills a path segment unencoded, so "/" or "?" in a code changes the
		// URL.
		String relative = String.format("ReferenceData/SalesChannels/%s?filter=%s&maintenanceMode=%s", 
			salesChannelCode
			,Uri.encode(filter),maintenanceMode
			);
		GsonRequest<SalesChannel> req = new GsonRequest<>(Method.GET, baseUri + relative,
				SalesChannel.class, headers, listener, this);
		this.volleyQ.add(req);
	}

	public void Create(
			SalesChannel salesChannel,
			Response.Listener listener
			)
	{
		GsonRequest<SalesChannel> req = new GsonRequest<>(Method.POST,
				baseUri + "ReferenceData/SalesChannels/",
				SalesChannel.class, headers, listener, this);
		// The body is set before queuing because the queue may dispatch the request at once.
		req.setContentObj(SalesChannel.class, salesChannel);
		this.volleyQ.add(req);
	}
	
	public void Update(
			String salesChannelCode,
			SalesChannel salesChannel,
			Response.Listener listener
			)
	{
		String relative = String.format("ReferenceData/SalesChannels/%s", 
			salesChannelCode
			);
		GsonRequest<SalesChannel> req = new GsonRequest<>(Method.PUT, baseUri + relative,
				SalesChannel.class, headers, listener, this);
		req.setContentObj(SalesChannel.class, salesChannel);
		this.volleyQ.add(req);
	}
	
	public void Delete(
			String salesChannelCode,
			Response.Listener listener
			)
	{
		String relative = String.format("ReferenceData/SalesChannels/%s", 
			salesChannelCode
			);
		// No entity is expected back from a delete, so the response is parsed as NoResponse.
		GsonRequest<NoResponse> req = new GsonRequest<>(Method.DELETE, baseUri + relative,
				NoResponse.class, headers, listener, this);
		this.volleyQ.add(req);
	}
	
}
