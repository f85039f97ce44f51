/*
 * Builds unsent, read-only Request descriptions for titles so that they can be placed in a batch.
 * It offers the full list, the summaries and a single title. Each fills a Request with the given
 * dependencies, id 0, ContinueOnError false, GET, no body and the reply class. The URI is the
 * inherited baseUri followed by a TXN/Titles path.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.Title;
import com.caldara.tapwrench.tessitura.client.txn.TitleSummaries;
import com.caldara.tapwrench.tessitura.client.txn.Titles;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class TitlesFacade_Batch extends FacadeBase
{
	// Private properties
	private HashMap<String, String> params;
	
	// Constructor
	public TitlesFacade_Batch(Context context, String baseURI, HashMap<String, String> headers)
	{
		super(baseURI, headers, context);
		
	}
	
	/**
	 * Requests the full title list with no query, and the reply is typed as Titles.
	 */
	public Request GetAll(ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = Titles.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		// Build the URI
		String serviceURI = String.format("TXN/Titles/");
		r.Uri = baseUri + serviceURI;

		return r;
	}
	
	/**
	 * Targets the Summary sub-path, and its reply class is TitleSummaries, not Titles.
	 */
	public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = TitleSummaries.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		// Build the URI
		String serviceURI = String.format("TXN/Titles/Summary");
		r.Uri = baseUri + serviceURI;

		return r;
	}
	
	/**
	 * The id is appended to the path unencoded, so the reply describes one Title.
	 */
	public Request Get(String titleId, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = Title.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		// Build the URI
		String serviceURI = String.format("TXN/Titles/%s", titleId);
		r.Uri = baseUri + serviceURI;

		return r;
	}
}
