/*
 * Sends requests for the SalutationTypes reference-data endpoints at once through a Volley queue.
 * Each method builds a URL from the inherited baseUri and a resource path. It then wraps that URL
 * in a GsonRequest naming the class the JSON reply is parsed into, together with the inherited
 * headers, the caller's listener and this facade, and adds it to volleyQ. The methods return
 * nothing, so results reach the caller only through the listener. Create and Update attach their
 * body with setContentObj before queuing.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.SalutationType;
import com.caldara.tapwrench.tessitura.client.referencedata.SalutationTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SalutationTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SalutationTypesFacade extends FacadeBase {

	private HashMap<String, String> params;

	/**
	 * The map named params is handed to FacadeBase in its header-map position, in the order
	 * (address, map, context).
	 */
	public SalutationTypesFacade(Context context, String baseAddress, HashMap<String, String> params)
	{
		super(baseAddress, params, context);
	}

	/**
	 * filter passes through Uri.encode, so characters such as spaces, & or = are percent-encoded
	 * and cannot split the query; maintenanceMode is inserted raw. For example, filter "a b" and
	 * "true" give ?filter=a%20b&maintenanceMode=true.
	 */
	public void GetAll(String filter, String maintenanceMode, Response.Listener listeners)
	{
		//"ReferenceData/SalutationTypes/?filter={0}&maintenanceMode={1}"
		String _resourcePath = String.format("ReferenceData/SalutationTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);

		GsonRequest<SalutationTypes> req = new GsonRequest<SalutationTypes>(
																				Request.Method.GET,
																				baseUri + _resourcePath,
																				SalutationTypes.class,
																				headers,
																				listeners,
																				this );

		 // Volley sends the queued request asynchronously, so this method returns before any reply
		 // and the listener fires later.
		 volleyQ.add( req );
	}
	

	public void GetSummaries(Response.Listener listeners)
	{
		GsonRequest<SalutationTypeSummaries> req = new GsonRequest<SalutationTypeSummaries>(
																								Request.Method.GET,
																								baseUri + "ReferenceData/SalutationTypes/Summary" ,
																								SalutationTypeSummaries.class,
																								headers,
																								listeners,
																								this );

		 volleyQ.add( req );
	}
	

	public void Get(String id, String isoLanguage, String maintenanceMode, Response.Listener listeners)
	{
		//"ReferenceData/SalutationTypes/{0}"
		String _resourcePath = String.format("ReferenceData/SalutationTypes/%s", id, isoLanguage, maintenanceMode);

		// The reply is parsed into a single SalutationType rather than the SalutationTypes
		// collection used by GetAll.
		GsonRequest<SalutationType> req = new GsonRequest<SalutationType>(
																				Request.Method.GET,
																				baseUri + _resourcePath,
																				SalutationType.class,
																				headers,
																				listeners,
																				this );

		 volleyQ.add( req );
	}
	

	/**
	 * The parameter has the same name as its type, but SalutationType.class is still the class
	 * literal; only the second argument of setContentObj is the caller's object.
	 */
	public void Create(SalutationType SalutationType, Response.Listener listeners)
	{
		GsonRequest<SalutationType> req = new GsonRequest<SalutationType>(
																				Request.Method.POST,
																				baseUri + "ReferenceData/SalutationTypes/" ,
																				SalutationType.class,
																				headers,
																				listeners,
																				this );
		 // The body is set before volleyQ.add so it is already in place when the queue dispatches
		 // the request.
		 req.setContentObj(SalutationType.class, SalutationType);
		 	 volleyQ.add( req );
	}
	

	/**
	 * PUT to the item path built from id alone, with no query string; the body is attached the
	 * same way as in Create.
	 */
	public void Update(String id, SalutationType SalutationType, Response.Listener listeners)
	{
		//"ReferenceData/SalutationTypes/{0}"
		String _resourcePath = String.format("ReferenceData/SalutationTypes/%s", id);

		GsonRequest<SalutationType> req = new GsonRequest<SalutationType>(
																				Request.Method.PUT,
																				baseUri + _resourcePath,
																				SalutationType.class,
																				headers,
																				listeners,
																				this );
		 req.setContentObj(SalutationType.class, SalutationType);
		 	 volleyQ.add( req );
	}
	

	public void Delete(String id, Response.Listener listeners)
	{
		//"ReferenceData/SalutationTypes/{0}"
		String _resourcePath = String.format("ReferenceData/SalutationTypes/%s", id);

		// NoResponse is the parse class for the delete reply, so the listener does not receive a
		// SalutationType.
		GsonRequest<NoResponse> req = new GsonRequest<NoResponse>(
																				Request.Method.DELETE,
																				baseUri + _resourcePath,
																				NoResponse.class,
																				headers,
																				listeners,
																				this );

		 volleyQ.add( req );
	}
	

}
