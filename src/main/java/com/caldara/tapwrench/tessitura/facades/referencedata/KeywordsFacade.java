/*
 * Sends keyword requests immediately through the inherited volleyQ. Each method turns its
 * arguments into a path under ReferenceData/Keywords, prefixes it with baseUri, and pairs it with
 * the inherited headers, the caller's listener and this facade in a GsonRequest. Update and Create
 * also attach a Keyword body before queueing. Replies reach the listener as the class given to
 * each request, and no method returns a value or waits for the reply.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.Keyword;
import com.caldara.tapwrench.tessitura.client.referencedata.KeywordDataItems;
import com.caldara.tapwrench.tessitura.client.referencedata.KeywordSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Keywords;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class KeywordsFacade extends FacadeBase {

	private HashMap<String, String> params;
	
	/**
	 * baseUri and headers are stored by FacadeBase. Paths below are appended to baseUri directly,
	 * so it has to end with a slash.
	 */
	public KeywordsFacade(Context context, String baseUri, HashMap<String, String> headers) {
		
		super(baseUri, headers, context);

	}
	
	//Gets all keywords for the system.
	public void GetAll(String filter, String maintenanceMode, Response.Listener listener) {

		// Only filter is passed through Uri.encode. A filter of "x&y" becomes "x%26y", so it
		// cannot start a new query parameter, while maintenanceMode goes in as given.
		String relUri = String.format("ReferenceData/Keywords/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
		GsonRequest<Keywords> req = new GsonRequest(Request.Method.GET, baseUri + relUri, Keywords.class, headers, listener, this);
		// The request is sent only once it is on the queue, and the reply arrives later through
		// the listener.
		volleyQ.add(req);
	}

	//Gets summary information on keywords in the system.
	public void GetSummaries(Response.Listener listener) {

		String relUri = "ReferenceData/Keywords/Summary";
		GsonRequest<KeywordSummaries> req = new GsonRequest(Request.Method.GET, baseUri + relUri, KeywordSummaries.class, headers, listener, this);
		volleyQ.add(req);
	}

	//Gets details for a keyword.
	public void Get(String keywordId, String maintenanceMode, String segmentation, Response.Listener listener) {

		// keywordId, maintenanceMode and segmentation are all inserted unencoded, and null values
		// appear as "null".
		String relUri = String.format("ReferenceData/Keywords/%s?maintenanceMode=%s&segmentation=%s", keywordId, maintenanceMode, segmentation);
		GsonRequest<Keyword> req = new GsonRequest(Request.Method.GET, baseUri + relUri, Keyword.class, headers, listener, this);
		volleyQ.add(req);
	}

	//Creates a keyword.
	public void Create(Keyword keywordInfo, Response.Listener listener) {

		String relUri = "ReferenceData/Keywords/";
		GsonRequest<Keyword> req = new GsonRequest(Request.Method.POST, baseUri + relUri, Keyword.class, headers, listener, this);
		// The Keyword body is set before queueing so that it is present when the POST goes out.
		req.setContentObj(Keyword.class, keywordInfo);
		volleyQ.add(req);
	}

	//Updates a keyword.
	public void Update(String keywordId, Keyword keywordInfo, Response.Listener listener) {

		String relUri = String.format("ReferenceData/Keywords/%s", keywordId);
		GsonRequest<Keyword> req = new GsonRequest(Request.Method.PUT, baseUri + relUri, Keyword.class, headers, listener, this);
		// The update needs both the id in the path and the object in the body.
		req.setContentObj(Keyword.class, keywordInfo);
		volleyQ.add(req);
	}

	//Deletes a keyword.
	public void Delete(String keywordId, Response.Listener listener) {

		String relUri = String.format("ReferenceData/Keywords/%s", keywordId);
		// The listener receives NoResponse for a delete rather than a Keyword.
		GsonRequest<NoResponse> req = new GsonRequest(Request.Method.DELETE, baseUri + relUri, NoResponse.class, headers, listener, this);
		volleyQ.add(req);
	}
	
	/**
	 * Asks for the data items of one keyword. Unlike Get, the id travels in the keywordId query
	 * parameter, unencoded, and the reply is parsed as KeywordDataItems.
	 */
	public void GetDataFor(String keywordId, Response.Listener listener) {

		String relUri = String.format("ReferenceData/Keywords/Data/?keywordId=%s", keywordId);
		GsonRequest<KeywordDataItems> req = new GsonRequest(Request.Method.GET, baseUri + relUri, KeywordDataItems.class, headers, listener, this);
		volleyQ.add(req);
	}
}
