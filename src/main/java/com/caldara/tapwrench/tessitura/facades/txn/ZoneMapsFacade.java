/*
 * Queues zone map calls on the inherited Volley queue. Each method builds a URI from baseUri and a
 * TXN/ZoneMaps path, then wraps it in a GsonRequest with the shared headers, the class to parse
 * the reply into and the caller's listener. Create and update also set a typed body before
 * queuing. Every method returns once its request is queued, and results reach the listener later.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.ZoneMap;
import com.caldara.tapwrench.tessitura.client.txn.ZoneMapSummaries;
import com.caldara.tapwrench.tessitura.client.txn.ZoneMaps;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ZoneMapsFacade extends FacadeBase
{
	// Private properties
	private HashMap<String, String> params;
	
	// Constructor
	public ZoneMapsFacade(Context context, String baseURI, HashMap<String, String> headers)
	{
		super(baseURI, headers, context);
		
	}
	
	/**
	 * Both filters go into the query as given: facility "4" and seat map "8" give
	 * "TXN/ZoneMaps/?facilityId=4&seatMapId=8". A missing value is sent as "null".
	 */
	public void GetAll(String facilityId, String seatMapId, Response.Listener volleyListener)
	{	
		// Build the URI
		String serviceURI = String.format("TXN/ZoneMaps/?facilityId=%s&seatMapId=%s", facilityId, seatMapId);
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<ZoneMaps>(
				Request.Method.GET,
				uri,
				ZoneMaps.class,
				this.headers,
				volleyListener,
				this);
		

		// Do the service call
		volleyQ.add(request);
	}
	
	/**
	 * Uses the same two filters as GetAll but calls the Summary sub-path, and parses the reply as
	 * ZoneMapSummaries.
	 */
	public void GetSummaries(String facilityId, String seatMapId, Response.Listener volleyListener)
	{	
		// Build the URI
		String serviceURI = String.format("TXN/ZoneMaps/Summary/?facilityId=%s&seatMapId=%s", facilityId, seatMapId);
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<ZoneMapSummaries>(
				Request.Method.GET,
				uri,
				ZoneMapSummaries.class,
				this.headers,
				volleyListener,
				this);
		

		// Do the service call
		volleyQ.add(request);
	}
	
	public void Get(String zoneMapId, Response.Listener volleyListener)
	{		
		// Build the URI
		String serviceURI = String.format("TXN/ZoneMaps/%s", zoneMapId);
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<ZoneMap>(
				Request.Method.GET,
				uri,
				ZoneMap.class,
				this.headers,
				volleyListener,
				this);
		

		// Do the service call
		volleyQ.add(request);
	}
	
	/**
	 * POST to the collection path, with zoneMap serialised as the body. The reply is parsed back
	 * into a ZoneMap.
	 */
	public void Create(ZoneMap zoneMap, Response.Listener volleyListener)
	{		
		// Build the URI
		String serviceURI = String.format("TXN/ZoneMaps/");
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<ZoneMap>(
				Request.Method.POST,
				uri,
				ZoneMap.class,
				this.headers,
				volleyListener,
				this);
		request.setContentObj(ZoneMap.class, zoneMap);

		// Do the service call
		volleyQ.add(request);
	}

	/**
	 * The id in the path picks the record and the body carries its new state. Nothing here checks
	 * that the two agree.
	 */
	public void Update(String zoneMapId, ZoneMap zoneMap, Response.Listener volleyListener)
	{		
		// Build the URI
		String serviceURI = String.format("TXN/ZoneMaps/%s", zoneMapId);
		String uri = this.baseUri + serviceURI;

		// Create the request
		GsonRequest request = new GsonRequest<ZoneMap>(
				Request.Method.PUT,
				uri,
				ZoneMap.class,
				this.headers,
				volleyListener,
				this);
		request.setContentObj(ZoneMap.class, zoneMap);
		

		// Do the service call
		volleyQ.add(request);
	}

	/**
	 * No body is attached, and NoResponse.class is the parse target because no item is expected
	 * back.
	 */
	public void Delete(String zoneMapId, Response.Listener volleyListener)
	{		
		// Build the URI
		String serviceURI = String.format("TXN/ZoneMaps/%s", zoneMapId);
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
