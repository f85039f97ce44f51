/*
 * Queues read-only title lookups on the inherited Volley queue. It can fetch the full list, a
 * summary list, or one title by id. Each method builds a TXN/Titles URI from baseUri and wraps it
 * in a GsonRequest with the shared headers, the reply class and the caller's listener. Results
 * come back to that listener asynchronously.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.txn.Title;
import com.caldara.tapwrench.tessitura.client.txn.TitleSummaries;
import com.caldara.tapwrench.tessitura.client.txn.Titles;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class TitlesFacade extends FacadeBase
{
	// Private properties
	private HashMap<String, String> params;
	
	// Constructor
	public TitlesFacade(Context context, String baseURI, HashMap<String, String> headers)
	{
		super(baseURI, headers, context);
		
	}
	
	/**
	 * Fetches every title with no filter. The reply is parsed as Titles.
	 */
	public void GetAll(Response.Listener volleyListener)
	{	
		// Build the URI
		String serviceURI = String.format("TXN/Titles/");
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<Titles>(
				Request.Method.GET,
				uri,
				Titles.class,
				this.headers,
				volleyListener,
				this);
		
		// Do the service call
		volleyQ.add(request);
	}
	
	/**
	 * Calls the Summary sub-path instead of the full list, and parses the reply as TitleSummaries.
	 */
	public void GetSummaries(Response.Listener volleyListener)
	{	
		// Build the URI
		String serviceURI = String.format("TXN/Titles/Summary");
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<TitleSummaries>(
				Request.Method.GET,
				uri,
				TitleSummaries.class,
				this.headers,
				volleyListener,
				this);
		
		// Do the service call
		volleyQ.add(request);
	}
	
	/**
	 * titleId goes into the path as given, so "12" gives "TXN/Titles/12" and null gives
	 * "TXN/Titles/null".
	 */
	public void Get(String titleId, Response.Listener volleyListener)
	{		
		// Build the URI
		String serviceURI = String.format("TXN/Titles/%s", titleId);
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<Title>(
				Request.Method.GET,
				uri,
				Title.class,
				this.headers,
				volleyListener,
				this);
		
		// Do the service call
		volleyQ.add(request);
	}
}
