/*
 * Sends template price type requests to the service at once through Volley, rather than returning
 * them for a batch. Each method joins the inherited baseUri to a TXN/TemplatePriceTypes path and
 * wraps it in a GsonRequest with the shared headers, the class to parse the reply into and the
 * caller's listener. Write calls also attach a body, and every request is added to the inherited
 * volleyQ. Each method returns as soon as the request is queued, the result arrives later through
 * the listener, and this class imposes no order between requests.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.TemplatePriceType;
import com.caldara.tapwrench.tessitura.client.txn.TemplatePriceTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class TemplatePriceTypesFacade extends FacadeBase
{
	// Private properties
	private HashMap<String, String> params;
	
	// Constructor
	public TemplatePriceTypesFacade(Context context, String baseURI, HashMap<String, String> headers)
	{
		// The base URI and headers given here are used to build every request this facade sends.
		super(baseURI, headers, context);
		
	}
	
	/**
	 * Lists the price types for one template. templateId goes into the query as given, so "5"
	 * gives "TXN/TemplatePriceTypes/?templateId=5".
	 */
	public void GetAll(String templateId, Response.Listener volleyListener)
	{	
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePriceTypes/?templateId=%s", templateId);
		// Plain concatenation: a base of "X/" with id "9" yields "X/TXN/TemplatePriceTypes/9", and
		// a base without a trailing separator runs straight into "TXN".
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<TemplatePriceTypes>(
				Request.Method.GET,
				uri,
				TemplatePriceTypes.class,
				this.headers,
				volleyListener,
				this);
		

		// Do the service call
		volleyQ.add(request);
	}
	
	public void Get(String templatePriceTypeId, Response.Listener volleyListener)
	{		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePriceTypes/%s", templatePriceTypeId);
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<TemplatePriceType>(
				Request.Method.GET,
				uri,
				TemplatePriceType.class,
				this.headers,
				volleyListener,
				this);
		

		// Do the service call
		volleyQ.add(request);
	}
	
	public void Create(TemplatePriceType priceType, Response.Listener volleyListener)
	{		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePriceTypes/");
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<TemplatePriceType>(
				Request.Method.POST,
				uri,
				TemplatePriceType.class,
				this.headers,
				volleyListener,
				this);
		// The body is set after construction and before queuing. The class argument tells the
		// request how to serialise priceType.
		request.setContentObj(TemplatePriceType.class, priceType);

		// Do the service call
		volleyQ.add(request);
	}
	
	/**
	 * Sends the whole TemplatePriceTypes collection in one POST to the Batch path. The reply is
	 * parsed as a collection, not a single item.
	 */
	public void BatchCreate(TemplatePriceTypes priceTypes, Response.Listener volleyListener)
	{		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePriceTypes/Batch/");
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<TemplatePriceTypes>(
				Request.Method.POST,
				uri,
				TemplatePriceTypes.class,
				this.headers,
				volleyListener,
				this);
		// Without this body the POST would reach the Batch path with nothing to create.
		request.setContentObj(TemplatePriceTypes.class, priceTypes);

		// Do the service call
		volleyQ.add(request);
	}

	/**
	 * The id in the path picks the record to replace and the body carries its new state.
	 */
	public void Update(String templatePriceTypeId, TemplatePriceType priceType, Response.Listener volleyListener)
	{		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePriceTypes/%s", templatePriceTypeId);
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<TemplatePriceType>(
				Request.Method.PUT,
				uri,
				TemplatePriceType.class,
				this.headers,
				volleyListener,
				this);
		request.setContentObj(TemplatePriceType.class, priceType);
		

		// Do the service call
		volleyQ.add(request);
	}

	/**
	 * NoResponse.class is the parse target because no item is expected back. The facade itself is
	 * passed as the final GsonRequest argument, as in every method here.
	 */
	public void Delete(String templatePriceTypeId, Response.Listener volleyListener)
	{		
		// Build the URI
		String serviceURI = String.format("TXN/TemplatePriceTypes/%s", templatePriceTypeId);
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<NoResponse>(
				Request.Method.DELETE,
				uri,
				NoResponse.class,
				this.headers,
				volleyListener,
				this);
		

		// Do the service call
		volleyQ.add(request);
	}
}
