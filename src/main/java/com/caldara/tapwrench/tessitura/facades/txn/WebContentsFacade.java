/*
 * Queues one web content query on the inherited Volley queue. The reply is parsed as
 * WebContentResults and delivered to the caller's listener.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.txn.WebContentResults;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class WebContentsFacade extends FacadeBase
{
	// Private properties
	private HashMap<String, String> params;
	
	// Constructor
	public WebContentsFacade(Context context, String baseURI, HashMap<String, String> headers)
	{
		super(baseURI, headers, context);
		
	}
	
	/**
	 * All four arguments are inserted into the query string as given. webContentTypeKeys is sent
	 * under the name contentTypeIds, and a null argument becomes the text "null".
	 */
	public void GetWebContents(String productionElementIds, String packageIds, String webContentTypeKeys, String showAll, Response.Listener volleyListener)
	{	
		// Build the URI
		String serviceURI = String.format("TXN/WebContents/?productionElementIds=%s&packageIds=%s&contentTypeIds=%s&showAll=%s", productionElementIds, packageIds, webContentTypeKeys, showAll);
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<WebContentResults>(
				Request.Method.GET,
				uri,
				WebContentResults.class,
				this.headers,
				volleyListener,
				this);
		
		// Do the service call
		volleyQ.add(request);
	}
}
