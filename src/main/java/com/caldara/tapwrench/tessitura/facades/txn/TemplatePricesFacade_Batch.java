/*
 * Builds unsent Request descriptions for template prices so that a caller can batch them. The
 * descriptions cover a list read, a single read, single and bulk creation, and updates. Each
 * method fills a fresh Request with the dependency list as passed, id 0, ContinueOnError false,
 * the verb, any body and the reply class, and returns it. URIs are the inherited baseUri followed
 * by a TXN/TemplatePrices path.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.TemplatePrice;
import com.caldara.tapwrench.tessitura.client.txn.TemplatePrices;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class TemplatePricesFacade_Batch extends FacadeBase
{
	// Private properties
	private HashMap<String, String> params;
	
	// Constructor
	public TemplatePricesFacade_Batch(Context context, String baseURI, HashMap<String, String> headers)
	{
		super(baseURI, headers, context);
		
	}
	
	/**
	 * templateId is inserted into the query as given, with no encoding done here.
	 */
	public Request GetAll(String templateId, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = TemplatePrices.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePrices/?templateId=%s", templateId);
		r.Uri = baseUri + serviceURI;

		return r;
	}
	
	public Request Get(String templatePriceId, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = TemplatePrice.class;
		r.HttpMethod = "GET";
		r.Content = null;
		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePrices/%s", templatePriceId);
		r.Uri = baseUri + serviceURI;

		return r;
	}
	
	/**
	 * POST to the collection path, with the templatePrice object as Content. The reply is typed as
	 * a single item.
	 */
	public Request Create(TemplatePrice templatePrice, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = TemplatePrice.class;
		r.HttpMethod = "POST";
		r.Content = templatePrice;
		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePrices/");
		r.Uri = baseUri + serviceURI;
		
		return r;
	}
	
	/**
	 * The whole collection goes into one POST to the Batch path. The reply class is the collection
	 * type, so the result is a list, not one item.
	 */
	public Request BatchCreate(TemplatePrices templatePrices, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = TemplatePrices.class;
		r.HttpMethod = "POST";
		r.Content = templatePrices;
		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePrices/Batch/");
		r.Uri = baseUri + serviceURI;
		
		return r;
	}
	
	/**
	 * PUT to the item path. The id selects the record and Content carries its new state.
	 */
	public Request Update(String templatePriceId, TemplatePrice templatePrice, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request r = new Request();
		
		r.DependsOnRequests = dependsOnRequests;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = TemplatePrice.class;
		r.HttpMethod = "PUT";
		r.Content = templatePrice;
		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePrices/%s", templatePriceId);
		r.Uri = baseUri + serviceURI;
		
		return r;
	}
}
