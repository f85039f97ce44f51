/*
 * Builds unsent Request descriptions for template price types so a caller can group them into a
 * batch. It covers the same operations and paths as the direct-send facade, but each method fills
 * and returns a Request object instead of queuing a network call. Every result carries the
 * caller's dependency list unchanged, id 0, ContinueOnError false, the verb, the body and the
 * reply class. The URI is the inherited baseUri followed by the TXN/TemplatePriceTypes path.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.TemplatePriceType;
import com.caldara.tapwrench.tessitura.client.txn.TemplatePriceTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class TemplatePriceTypesFacade_Batch extends FacadeBase
{
	// Private properties
	private HashMap<String, String> params;
	
	// Constructor
	public TemplatePriceTypesFacade_Batch(Context context, String baseURI, HashMap<String, String> headers)
	{
		super(baseURI, headers, context);
		
	}
	
	/**
	 * templateId is placed in the query as given, so a null value becomes the text "null".
	 */
	public Request GetAll(String templateId, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		// Each builder in this class sets Id to 0. No distinct ids are assigned here.
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = TemplatePriceTypes.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePriceTypes/?templateId=%s", templateId);
		r.Uri = baseUri + serviceURI;

		return r;
	}
	
	public Request Get(String templatePriceTypeId, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = TemplatePriceType.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePriceTypes/%s", templatePriceTypeId);
		r.Uri = baseUri + serviceURI;

		return r;
	}
	
	/**
	 * POST to the collection path. The item object itself becomes Content, and it is not copied
	 * here.
	 */
	public Request Create(TemplatePriceType templatePriceType, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = TemplatePriceType.class;
		r.HttpMethod = "POST";
		r.Content = templatePriceType;
		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePriceTypes/");
		r.Uri = baseUri + serviceURI;
		
		return r;
	}
	
	/**
	 * One POST to the Batch path carries the whole collection, and the reply is typed as the
	 * collection class.
	 */
	public Request BatchCreate(TemplatePriceTypes templatePriceTypes, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = TemplatePriceTypes.class;
		r.HttpMethod = "POST";
		r.Content = templatePriceTypes;
		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePriceTypes/Batch/");
		r.Uri = baseUri + serviceURI;
		
		return r;
	}

	/**
	 * PUT addresses the item by id in the path while Content holds its replacement state.
	 */
	public Request Update(String templatePriceTypeId, TemplatePriceType templatePriceType, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = TemplatePriceType.class;
		r.HttpMethod = "PUT";
		r.Content = templatePriceType;
		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePriceTypes/%s", templatePriceTypeId);
		r.Uri = baseUri + serviceURI;
		
		return r;
	}
	
	/**
	 * No body is sent, and void.class marks that no reply object is parsed.
	 */
	public Request Delete(String templatePriceTypeId, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = void.class;
		r.HttpMethod = "DELETE";
		r.Content = null;
		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePriceTypes/%s", templatePriceTypeId);
		r.Uri = baseUri + serviceURI;

		return r;
	}
}
