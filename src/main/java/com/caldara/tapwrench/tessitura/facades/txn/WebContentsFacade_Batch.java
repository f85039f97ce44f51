/*
 * Builds one unsent GET Request for web content so that it can join a batch. It uses the same
 * query string as the direct-send facade and expects a WebContentResults reply.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.WebContentResults;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class WebContentsFacade_Batch extends FacadeBase
{
	// Private properties
	private HashMap<String, String> params;
	
	// Constructor
	public WebContentsFacade_Batch(Context context, String baseURI, HashMap<String, String> headers)
	{
		super(baseURI, headers, context);
		
	}
	
	/**
	 * The four strings fill the query verbatim, in this order: productionElementIds, packageIds,
	 * then webContentTypeKeys under the name contentTypeIds, then showAll.
	 */
	public Request GetWebContents(String productionElementIds, String packageIds, String webContentTypeKeys, String showAll, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = WebContentResults.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		// Build the URI
		String serviceURI = String.format("TXN/WebContents/?productionElementIds=%s&packageIds=%s&contentTypeIds=%s&showAll=%s", productionElementIds, packageIds, webContentTypeKeys, showAll);
		r.Uri = baseUri + serviceURI;

		return r;
	}
}
