/*
 * Queues template price calls on the inherited Volley queue through GsonRequest. The verbs are GET
 * for a list, GET for a single item, POST to create one, POST to create many and PUT to update.
 * Each method joins baseUri to a TXN/TemplatePrices path and passes the shared headers and the
 * caller's listener. Write methods set a typed body before queuing. Results come back
 * asynchronously to the listener, never as a return value.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.txn.TemplatePrice;
import com.caldara.tapwrench.tessitura.client.txn.TemplatePrices;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class TemplatePricesFacade extends FacadeBase
{
	// Private properties
	private HashMap<String, String> params;
	
	// Constructor
	public TemplatePricesFacade(Context context, String baseURI, HashMap<String, String> headers)
	{
		super(baseURI, headers, context);
		
	}
	
	/**
	 * Lists the prices for one template: templateId "3" gives "TXN/TemplatePrices/?templateId=3".
	 */
	public void GetAll(String templateId, Response.Listener volleyListener)
	{	
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePrices/?templateId=%s", templateId);
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<TemplatePrices>(
				Request.Method.GET,
				uri,
				TemplatePrices.class,
				this.headers,
				volleyListener,
				this);
		

		// Do the service call
		volleyQ.add(request);
	}
	
	/**
	 * The id is inserted into the path unencoded, and the reply is parsed as a single
	 * TemplatePrice.
	 */
	public void Get(String templatePriceId, Response.Listener volleyListener)
	{		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePrices/%s", templatePriceId);
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<TemplatePrice>(
				Request.Method.GET,
				uri,
				TemplatePrice.class,
				this.headers,
				volleyListener,
				this);
		

		// Do the service call
		volleyQ.add(request);
	}
	
	public void Create(TemplatePrice price, Response.Listener volleyListener)
	{		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePrices/");
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<TemplatePrice>(
				Request.Method.POST,
				uri,
				TemplatePrice.class,
				this.headers,
				volleyListener,
				this);
		// The body must be set before volleyQ.add, because the request is handed over to the queue
		// at that point.
		request.setContentObj(TemplatePrice.class, price);

		// Do the service call
		volleyQ.add(request);
	}
	
	/**
	 * Posts the whole TemplatePrices collection to the Batch path in one call, and the reply is
	 * parsed as a collection.
	 */
	public void BatchCreate(TemplatePrices priceDates, Response.Listener volleyListener)
	{		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePrices/Batch/");
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<TemplatePrices>(
				Request.Method.POST,
				uri,
				TemplatePrices.class,
				this.headers,
				volleyListener,
				this);
		request.setContentObj(TemplatePrices.class, priceDates);

		// Do the service call
		volleyQ.add(request);
	}

	/**
	 * The id in the path picks the record to replace, and price supplies its new contents.
	 */
	public void Update(String templatePriceId, TemplatePrice price, Response.Listener volleyListener)
	{		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePrices/%s", templatePriceId);
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<TemplatePrice>(
				Request.Method.PUT,
				uri,
				TemplatePrice.class,
				this.headers,
				volleyListener,
				this);
		request.setContentObj(TemplatePrice.class, price);
		

		// Do the service call
		volleyQ.add(request);
	}
}
