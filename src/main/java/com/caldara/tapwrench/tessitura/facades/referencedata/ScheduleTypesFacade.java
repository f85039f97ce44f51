/*
 * Sends requests for the ScheduleTypes reference-data endpoints immediately through a Volley
 * queue. Each method builds a URL from the inherited baseUri and a resource path. It wraps that
 * URL in a GsonRequest naming the JSON reply class, along with the inherited headers, the caller's
 * listener and this facade, and adds the request to volleyQ. No value is returned, so results come
 * back only via the listener. Create and Update attach their body with setContentObj before
 * queuing.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ScheduleType;
import com.caldara.tapwrench.tessitura.client.referencedata.ScheduleTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ScheduleTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ScheduleTypesFacade extends FacadeBase {

	private HashMap<String, String> params;

	/**
	 * The params map fills FacadeBase's header-map slot, with the arguments reordered to (address,
	 * map, context).
	 */
	public ScheduleTypesFacade(Context context, String baseAddress, HashMap<String, String> params)
	{
		super(baseAddress, params, context);
	}

	/**
	 * maintenanceMode is formatted in raw, and a null shows as "null". For example, "false" yields
	 * ReferenceData/ScheduleTypes/?maintenanceMode=false after baseUri.
	 */
	public void GetAll(String maintenanceMode, Response.Listener listeners)
	{
		//"ReferenceData/ScheduleTypes/?maintenanceMode={0}"
		String _resourcePath = String.format("ReferenceData/ScheduleTypes/?maintenanceMode=%s", maintenanceMode);

		GsonRequest<ScheduleTypes> req = new GsonRequest<ScheduleTypes>(
																				Request.Method.GET,
																				baseUri + _resourcePath,
																				ScheduleTypes.class,
																				headers,
																				listeners,
																				this );

		 // Queuing is asynchronous: this returns before the request is sent, and the listener
		 // receives the parsed ScheduleTypes later.
		 volleyQ.add( req );
	}
	

	/**
	 * Fixed summary path with no query string, parsed into ScheduleTypeSummaries.
	 */
	public void GetSummaries(Response.Listener listeners)
	{
		GsonRequest<ScheduleTypeSummaries> req = new GsonRequest<ScheduleTypeSummaries>(
																								Request.Method.GET,
																								baseUri + "ReferenceData/ScheduleTypes/Summary" ,
																								ScheduleTypeSummaries.class,
																								headers,
																								listeners,
																								this );

		 volleyQ.add( req );
	}
	

	/**
	 * id and maintenanceMode go in unencoded. For example, id "3" with "true" gives
	 * ReferenceData/ScheduleTypes/3?maintenanceMode=true.
	 */
	public void Get(String id, String maintenanceMode, Response.Listener listeners)
	{
		//"ReferenceData/ScheduleTypes/{0}"
		String _resourcePath = String.format("ReferenceData/ScheduleTypes/%s?maintenanceMode=%s", id, maintenanceMode);

		GsonRequest<ScheduleType> req = new GsonRequest<ScheduleType>(
																				Request.Method.GET,
																				baseUri + _resourcePath,
																				ScheduleType.class,
																				headers,
																				listeners,
																				this );

		 volleyQ.add( req );
	}
	

	public void Create(ScheduleType scheduleType, Response.Listener listeners)
	{
		GsonRequest<ScheduleType> req = new GsonRequest<ScheduleType>(
																				Request.Method.POST,
																				baseUri + "ReferenceData/ScheduleTypes/" ,
																				ScheduleType.class,
																				headers,
																				listeners,
																				this );
		 // The body must be set before volleyQ.add so that it is present when the queue dispatches
		 // the POST.
		 req.setContentObj(ScheduleType.class, scheduleType);
		 	 volleyQ.add( req );
	}
	

	/**
	 * PUT to the item path from id alone, without the maintenanceMode query that Get uses.
	 */
	public void Update(String id, ScheduleType scheduleType, Response.Listener listeners)
	{
		//"ReferenceData/ScheduleTypes/{0}"
		String _resourcePath = String.format("ReferenceData/ScheduleTypes/%s", id);

		GsonRequest<ScheduleType> req = new GsonRequest<ScheduleType>(
																				Request.Method.PUT,
																				baseUri + _resourcePath,
																				ScheduleType.class,
																				headers,
																				listeners,
																				this );
		 req.setContentObj(ScheduleType.class, scheduleType);
		 	 volleyQ.add( req );
	}
	

	public void Delete(String id, Response.Listener listeners)
	{
		//"ReferenceData/ScheduleTypes/{0}"
		String _resourcePath = String.format("ReferenceData/ScheduleTypes/%s", id);

		// NoResponse is the parse class for the delete reply, in place of a ScheduleType.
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
